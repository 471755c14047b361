// Server stand-in
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final Block block;

	/**
	 * Keeps only the floored block, while Bukkit's Location keeps the exact coordinates.
	 */
	public Location(World world, double x, double y, double z) { block = new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Block getBlock() { return block; }
}
