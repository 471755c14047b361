// Server stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (!file.exists()) return;
		try (Reader reader = new FileReader(file)) {
			values.putAll(new Yaml().load(reader));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public String getString(String path) { return (String) get(path); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

	public void save() {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : values);
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			// Uses SnakeYAML's default style, so lists are written inline as [a, b]; Bukkit's YAML
			// config writes them as block lists.
			new Yaml().dump(out, writer);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
