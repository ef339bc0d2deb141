/*
 * Plugin entry point: when PlayerSync fires its joined event, it starts a per-player timer that
 * runs PlayerSaveRunnable every 1200 ticks, after a first delay of the same length.
 */
package vip.onetool.savebackup;

import com.mchim.PlayerSync.Event.PlayerJoinedEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public final class Savebackup extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void onJoin(PlayerJoinedEvent e) {
        PlayerSaveRunnable saveRunnable = new PlayerSaveRunnable(e.getPlayer(), this);
        BukkitTask task = Bukkit.getScheduler().runTaskTimer(this, saveRunnable, 20 * 60, 20 * 60);
        // The handle is passed back so the runnable can cancel its own task.
        saveRunnable.setBukkitTask(task);
    }
}
