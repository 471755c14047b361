/*
 * Builds the plugin settings: adds defaults for the prefix and enabled worlds, saves and rereads
 * the config, then stores the color-translated prefix on the plugin and caches the world-name
 * list.
 */
package SolmeTro;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;

public class Configuration {

	private List<String> enabledWorlds;
	
	public Configuration() {
		Main.getInstance().getConfig().options().copyDefaults(true);
		// The default world list is every world loaded at the moment this constructor runs.
		List<String> worlds = new ArrayList<String>();
		for (World world : Bukkit.getWorlds()) {
			worlds.add(world.getName());
		}
		Main.getInstance().getConfig().addDefault("Prefix", "&7[&bSolmeTro&7] ");
		Main.getInstance().getConfig().addDefault("EnabledWorlds", worlds);
		Main.getInstance().saveConfig();
		Main.getInstance().reloadConfig();
		Main.getInstance().setPrefix(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix")));
		this.enabledWorlds = Main.getInstance().getConfig().getStringList("EnabledWorlds");
	}
	
	public List<String> getEnabledWorlds(){ return enabledWorlds; }
}
