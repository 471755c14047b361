// Server stand-in
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public File configFile;
	public final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	/**
	 * Only rereads the file; Bukkit's also takes defaults from the bundled config.yml.
	 */
	public void reloadConfig() { config = new FileConfiguration(configFile); }
	public Command getCommand(String name) { return commands.get(name); }
}
