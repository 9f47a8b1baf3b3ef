// Stand-in for the Minecraft server's attribute names: d is movement speed.
package net.minecraft.server.v1_8_R2;

public class GenericAttributes {
	public static final String d = "generic.movementSpeed";
}
