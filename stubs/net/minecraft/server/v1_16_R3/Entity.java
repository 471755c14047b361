// Server stand-in
package net.minecraft.server.v1_16_R3;

public class Entity {
	public double x, y, z;
	public float fallDistance, health = 20;

	public AxisAlignedBB getBoundingBox() { return new AxisAlignedBB(new double[] {x - 0.3, y, z - 0.3}, new double[] {x + 0.3, y + 1.8, z + 0.3}); }
	/**
	 * Only takes 4 health here; the server's version also sets the entity on fire and deals the
	 * damage through a lava damage source.
	 */
	protected void burnFromLava() { health -= 4; }
}
