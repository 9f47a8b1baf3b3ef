// Stand-in for LibsDisguises' disguise types: the one the plugin uses.
package me.libraryaddict.disguise.disguisetypes;

public enum DisguiseType {
	SHEEP
}
