/*
 * Periodically backs up an online player's serialized inventory and basic stats into the
 * PlayerSync MySQL table. A repeating scheduler task runs it, and it cancels its own task once the
 * player goes offline, so setBukkitTask must be called before the first run. Players missing from
 * PlayerListeners.loadedMap are skipped, as are players whose inventory, armor and ender chest
 * hold no item, so an empty state never overwrites a stored row. After a successful write it can
 * send the player a configured message.
 */
package vip.onetool.savebackup;

import com.mchim.PlayerSync.LMMain;
import com.mchim.PlayerSync.Listeners.PlayerListeners;
import com.mchim.PlayerSync.SQL.SQLQuery;
import com.mchim.PlayerSync.Utils.ItemSync;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitTask;

public class PlayerSaveRunnable implements Runnable {
    private Player player;
    private Savebackup savebackup;
    /**
     * Handle of the repeating task that runs this object; it is used only to cancel that task when
     * the player leaves.
     */
    private BukkitTask bukkitTask;

    public PlayerSaveRunnable(Player player,Savebackup savebackup) {
        this.player = player;
        this.savebackup = savebackup;
    }

    @Override
    public void run() {
        // Cancelling stops further runs for a player who has left; a rejoin schedules a fresh
        // runnable from the join handler.
        if (!player.isOnline()) {
            bukkitTask.cancel();
            return;
        }
        // Only players whose name is a key in loadedMap are saved; until then each run returns
        // without writing.
        if (!PlayerListeners.loadedMap.containsKey(player.getName())) {
            return;
        }

        // allNull turns false at the first non-null slot in any of the three containers; each
        // break ends only its own scan.
        boolean allNull = true;
        for (int i = 0; i < player.getInventory().getSize(); i++) {
            if (player.getInventory().getItem(i) != null) {
                allNull = false;
                break;
            }
        }
        for (ItemStack armorContent : player.getInventory().getArmorContents()) {
            if (armorContent != null) {
                allNull = false;
                break;
            }
        }
        for (int i = 0; i < player.getEnderChest().getSize(); i++) {
            if (player.getEnderChest().getItem(i) != null) {
                allNull = false;
                break;
            }
        }
        if (allNull) {
            return;
        }
        // A new connection is opened on each run from the PlayerSync settings, and
        // try-with-resources closes it on every exit.
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://" + SQLQuery.ip + ":" + SQLQuery.port + "/" + SQLQuery.database, SQLQuery.user, SQLQuery.password)) {
            String invString = ItemSync.getPlayerDataString(player);
            // Skip saving when inventory, armor and ender chest are all empty
            if (invString.startsWith("[[null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null],[null,null,null,null],[null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null]")) {
                conn.close();
                return;
            }
            String sql;
            String playerKey;
            // With oldVersion set, rows are matched by lowercase name and the vitality columns are
            // not written; otherwise rows are matched by the UUID string.
            if (LMMain.oldVersion) {
                // Health is stored as a fraction of max health, for example 15 of 20 gives 0.75;
                // the other stats are written into the SQL text.
                sql = "UPDATE `" + SQLQuery.table + "` SET `inventory`=?, `health`=" + player.getHealth() / player.getMaxHealth()
                        + ", `food`=" + player.getFoodLevel() + ", `level`=" + player.getLevel() + ", `exp`=" +
                        player.getExp() + ", `magic`=" + 0.0 + ", `potion`=" + null +
                        " WHERE (`player`=?)";
                playerKey = player.getName().toLowerCase();
            } else {
                sql = "UPDATE `" + SQLQuery.table + "` SET `inventory`=?, `health`=" + player.getHealth() / player.getMaxHealth()
                        + ", `food`=" + player.getFoodLevel() + ", `level`=" + player.getLevel() + ", `exp`=" +
                        player.getExp() + ", `magic`=" + 0.0 + ", `potion`=" + null + ", `vitality`=" + 0.0 + ", `vitality_update_time`=" + 0.0 + ", `extendData`=''" +
                        " WHERE (`player`=?)";
                playerKey = player.getUniqueId().toString();
            }
            // Only the inventory string and the player key are bound parameters.
            PreparedStatement stat = conn.prepareStatement(sql);
            stat.setString(1, invString);
            stat.setString(2, playerKey);
            stat.execute();

            SQLQuery.free(null, stat, conn);

            // The save message is sent only when the config's enable flag is true.
            if (savebackup.getConfig().getBoolean("enable")) {
                player.sendMessage(savebackup.getConfig().getString("save-msg"));
            }
        } catch (SQLException e) {
            // SQL failures are printed and the timer keeps running, so the next run tries again.
            e.printStackTrace();
        }
    }

    public void setBukkitTask(BukkitTask bukkitTask) {
        this.bukkitTask = bukkitTask;
    }
}
