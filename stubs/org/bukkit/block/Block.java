// Server stand-in
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return ((CraftWorld) world).getType(x, y, z); }
	// DOWN is the only face here.
	public Block getRelative(BlockFace face) { return new Block(world, x, y - 1, z); }
}
