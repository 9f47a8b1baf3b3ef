// Stand-in for the Minecraft server's sheep: its wool colour.
package net.minecraft.server.v1_8_R2;

public class EntitySheep extends EntityInsentient {
	private EnumColor color = EnumColor.WHITE;

	public EnumColor getColor() {
		return color;
	}

	public void setColor(EnumColor color) {
		this.color = color;
	}
}
