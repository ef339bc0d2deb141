/*
 * Runs the Savebackup plugin against the hand-ticked scheduler and checks the local MySQL
 * playersync table after each 1200-tick span. Each player is either loaded through
 * PlayerListeners.load, which also fires the join event, or only sent the join event.
 */
package vip.onetool.savebackup;

import static org.junit.Assert.assertEquals;

import com.mchim.PlayerSync.Event.PlayerJoinedEvent;
import com.mchim.PlayerSync.LMMain;
import com.mchim.PlayerSync.Listeners.PlayerListeners;
import java.sql.DriverManager;
import java.sql.ResultSet;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class SavebackupTest {
    String messages = "";

    Player player(String name) {
        Player player = new Player(name) {
            @Override
            public void sendMessage(String message) {
                messages += message;
            }
        };
        player.getInventory().getContents()[0] = new ItemStack("DIAMOND");
        return player;
    }

    String saved() throws Exception {
        // Joins the first 9 characters of each inventory with its health, comma-separated in
        // player order; on an empty table GROUP_CONCAT gives NULL, so this returns null.
        ResultSet result = DriverManager.getConnection("jdbc:mysql://localhost/playersync", "playersync", "playersync")
                .createStatement().executeQuery("SELECT GROUP_CONCAT(LEFT(inventory, 9), health ORDER BY player) FROM playersync");
        result.next();
        return result.getString(1);
    }

    @Test
    public void backsUpLoadedPlayersWithItemsEachMinuteWhileOnline() throws Exception {
        Savebackup plugin = new Savebackup();
        plugin.onEnable();
        Player alex = player("Alex"), steve = player("Steve");
        alex.setHealth(15);
        PlayerListeners.load(alex);
        PlayerListeners.load(steve);
        steve.setOnline(false);
        // Empty is loaded but holds no items, while Herobrine gets only the join event and never
        // enters loadedMap.
        PlayerListeners.load(new Player("Empty"));
        Bukkit.getPluginManager().callEvent(new PlayerJoinedEvent(player("Herobrine")));
        Bukkit.tick(1199);
        assertEquals(null, saved());
        Bukkit.tick(1);
        // One row: the prefix [[DIAMOND and then 0.75, which is Alex's health of 15 over his max
        // of 20; Steve, Empty and Herobrine add nothing.
        assertEquals("[[DIAMOND0.75", saved());
        assertEquals("Your inventory was saved.", messages);
        LMMain.oldVersion = true;
        plugin.getConfig().setProperty("enable", "false");
        PlayerListeners.load(player("Notch"));
        Bukkit.tick(1200);
        // Notch's row, [[DIAMOND with a full 20/20 = 1, follows Alex's, and the next check shows
        // that no further message was sent.
        assertEquals("[[DIAMOND0.75,[[DIAMOND1", saved());
        assertEquals("Your inventory was saved.", messages);
    }
}
