// Stand-in for PlayerSync's main class.
package com.mchim.PlayerSync;

public class LMMain {
    public static boolean oldVersion;
}
