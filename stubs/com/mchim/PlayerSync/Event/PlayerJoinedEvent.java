// Stand-in for PlayerSync's join event.
package com.mchim.PlayerSync.Event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Player;

@AllArgsConstructor
@Getter
public class PlayerJoinedEvent {
    private final Player player;
}
