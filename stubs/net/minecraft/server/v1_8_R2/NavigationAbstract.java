// Stand-in for the Minecraft server's mob navigation: it records its path and speed; nothing moves.
package net.minecraft.server.v1_8_R2;

public class NavigationAbstract {
	public PathEntity path;
	public double speed;

	public void a(double speed) {
		this.speed = speed;
	}

	/** The path to that point: here always the straight one. */
	public PathEntity a(double x, double y, double z) {
		return new PathEntity(x, y, z);
	}

	public boolean a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
		return true;
	}
}
