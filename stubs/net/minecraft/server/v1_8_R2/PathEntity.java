// Stand-in for the Minecraft server's path: its target.
package net.minecraft.server.v1_8_R2;

public class PathEntity {
	public final double x, y, z;

	public PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return String.format("%.2f %.2f %.2f", x, y, z);
	}
}
