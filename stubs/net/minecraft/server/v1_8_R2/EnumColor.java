// Stand-in for the Minecraft server's wool colours.
package net.minecraft.server.v1_8_R2;

public enum EnumColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
