// Stand-in for Bukkit's BukkitRunnable: the server's tick() runs it when it is due.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	public long nextTick, period;
	public boolean cancelled;

	/** A delay of 0 runs it on the next tick. */
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		nextTick = Bukkit.getServer().currentTick + Math.max(1, delay);
		Bukkit.getServer().tasks.add(this);
		return this;
	}

	public void cancel() {
		cancelled = true;
	}
}
