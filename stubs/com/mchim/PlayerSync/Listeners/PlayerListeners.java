// Stand-in for PlayerSync's join listener.
package com.mchim.PlayerSync.Listeners;

import com.mchim.PlayerSync.Event.PlayerJoinedEvent;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerListeners {
    public static Map<String, Boolean> loadedMap = new HashMap<>();

    public static void load(Player player) {
        loadedMap.put(player.getName(), true);
        Bukkit.getPluginManager().callEvent(new PlayerJoinedEvent(player));
    }
}
