// Server stand-in
package net.minecraft.server.v1_16_R3;

public class AxisAlignedBB {
	// x, y and z
	final double[] min, max;

	AxisAlignedBB(double[] min, double[] max) {
		this.min = min;
		this.max = max;
	}

	public AxisAlignedBB grow(double x, double y, double z) { return new AxisAlignedBB(new double[] {min[0] - x, min[1] - y, min[2] - z}, new double[] {max[0] + x, max[1] + y, max[2] + z}); }
}
