/*
 * Plugin entry point: on enable it publishes the static instance, loads settings, then wires the
 * command and both liquid handlers, which reach settings through getInstance().
 */
package SolmeTro;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	private String prefix;
	private Configuration configuration;
	
	@Override
	public void onEnable() {
		// Must be set first, because Configuration and both handlers call getInstance() while
		// being built.
		instance = this;
		configuration = new Configuration();
		getCommand("solmetro").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new LiquidWaterHandler(), this);
		Bukkit.getPluginManager().registerEvents(new LiquidLavaHandler(), this);
	}
	@Override
	public void onDisable(){}
	
	public static Main getInstance() { return instance; }
	public Configuration getConfiguration() { return configuration; }
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public String getPrefix() { return this.prefix; }
	
	public void reload() {
		getInstance().reloadConfig();
		configuration = new Configuration();
	}
	
}
