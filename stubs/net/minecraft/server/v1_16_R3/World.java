// Server stand-in
package net.minecraft.server.v1_16_R3;

import java.util.*;

public class World {
	private final Map<List<Integer>, org.bukkit.Material> blocks = new HashMap<>();

	public org.bukkit.Material getType(int x, int y, int z) { return blocks.getOrDefault(Arrays.asList(x, y, z), org.bukkit.Material.AIR); }
	public void setType(int x, int y, int z, org.bukkit.Material type) { blocks.put(Arrays.asList(x, y, z), type); }

	// Whether the box reaches a block of the material
	public boolean a(AxisAlignedBB box, Material material) {
		for (int x = (int) Math.floor(box.min[0]); x < box.max[0]; x++) {
			for (int y = (int) Math.floor(box.min[1]); y < box.max[1]; y++) {
				for (int z = (int) Math.floor(box.min[2]); z < box.max[2]; z++) {
					if (getType(x, y, z).name().equals(material.name())) return true;
				}
			}
		}
		return false;
	}
}

enum Material { LAVA }
