// Server stand-in
package org.bukkit.craftbukkit.v1_16_R3;

import net.minecraft.server.v1_16_R3.World;

public class CraftWorld extends World implements org.bukkit.World {
	private final String name;

	public CraftWorld(String name) { this.name = name; }

	public String getName() { return name; }
	/**
	 * The world is its own handle here; CraftBukkit's handle is a separate server world object.
	 */
	public World getHandle() { return this; }
}
