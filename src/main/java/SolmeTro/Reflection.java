/*
 * Loads CraftBukkit and server classes by name under the version package taken from the running
 * server's class, and opens fields for reflective access.
 */
package SolmeTro;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;

public class Reflection {

	// The server's version, e.g. "v1_16_R3"
	private static String getVersion() { return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3]; }
	
	public static Class<?> getCraftClass(String name) throws ClassNotFoundException { return Class.forName("org.bukkit.craftbukkit." + getVersion() + "." + name); }
	public static Class<?> getNMSClass(String name) throws ClassNotFoundException { return Class.forName("net.minecraft.server." + getVersion() + "." + name); }
	
	/**
	 * Gives back the same field, now accessible, so a caller can chain get or set onto it.
	 */
	public static Field getField(Field field) {
		field.setAccessible(true);
		return field;
	}
}
