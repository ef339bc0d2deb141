// Stand-in for PlayerSync's ItemSync.
package com.mchim.PlayerSync.Utils;

import java.util.Arrays;
import org.bukkit.entity.Player;

public class ItemSync {
    public static String getPlayerDataString(Player player) {
        return Arrays.deepToString(new Object[] {player.getInventory().getContents(), player.getInventory().getArmorContents(),
                player.getEnderChest().getContents()}).replace(" ", "");
    }
}
