// Server stand-in
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public long delay, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}
}
