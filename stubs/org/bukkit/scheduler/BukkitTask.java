// Stand-in for Bukkit's BukkitTask.
package org.bukkit.scheduler;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class BukkitTask {
    private final Runnable runnable;
    private final long delay, period;
    private long ticks;
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public void tick() {
        // Bukkit has no tick; this fires at delay, then every period.
        if (!cancelled && ++ticks >= delay && (ticks - delay) % period == 0) {
            runnable.run();
        }
    }
}
