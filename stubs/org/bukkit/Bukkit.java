// Server stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
	private static CraftServer server;

	public static void setServer(CraftServer server) { Bukkit.server = server; }
	public static CraftServer getServer() { return server; }
	public static List<World> getWorlds() { return server.worlds; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
	/**
	 * Gives the server itself here; Bukkit's getPluginManager returns a separate PluginManager.
	 */
	public static CraftServer getPluginManager() { return server; }
	public static String getBukkitVersion() { return "1.16.5-R0.1-SNAPSHOT"; }
}
