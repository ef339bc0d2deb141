// Stand-in for Bukkit and the server, ticked by hand.
package org.bukkit;

import com.mchim.PlayerSync.Listeners.PlayerListeners;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.SneakyThrows;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import vip.onetool.savebackup.Savebackup;

public class Bukkit {
    @Getter
    private static final Bukkit pluginManager = new Bukkit(), scheduler = pluginManager;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<BukkitTask> tasks = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    @SneakyThrows
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Unlike Bukkit, any object can be an event, and handlers run in registration
                // order with no priority or cancellation checks.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(runnable, delay, period);
        tasks.add(task);
        return task;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tasks.forEach(BukkitTask::tick);
        }
    }

    public static void main(String[] args) {
        new Savebackup().onEnable();
        Player player = new Player(args[0]);
        for (int i = 1; i < args.length; i++) {
            player.getInventory().getContents()[i - 1] = new ItemStack(args[i]);
        }
        PlayerListeners.load(player);
        tick(1200);
    }
}
