// Stand-in for LibsDisguises' animal colours.
package me.libraryaddict.disguise.disguisetypes;

public enum AnimalColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
