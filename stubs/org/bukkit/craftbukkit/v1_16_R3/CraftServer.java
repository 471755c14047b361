// Server stand-in: the host.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_16_R3.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public final List<World> worlds = Arrays.asList(new CraftWorld("world"), new CraftWorld("world_nether"));
	public final Map<String, CraftPlayer> players = new HashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;
	public CommandSender console = System.out::println;

	public CraftServer(File pluginsFolder) throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void tick() {
		for (BukkitRunnable task : tasks) {
			if (--task.delay == 0) {
				task.run();
				task.delay = task.period;
			}
		}
	}

	// A client's move: the player joins on the first.
	public CraftPlayer move(String name, World world, double x, double y, double z) throws Exception {
		CraftPlayer player = players.computeIfAbsent(name, n -> new CraftPlayer());
		// Counts only this move's drop, unlike the server, which adds fall distance up over every
		// tick until landing.
		player.fallDistance = (float) Math.max(0, player.y - y);
		player.world = world;
		player.x = x;
		player.y = y;
		player.z = z;
		PlayerMoveEvent event = new PlayerMoveEvent(player, new Location(world, x, y, z));
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Calls every @EventHandler method with the move event whatever its parameter
				// type; Bukkit only calls handlers for a matching event.
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		return player;
	}

	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		if (command != null) command.executor.onCommand(console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(in.nextLine());
	}
}
