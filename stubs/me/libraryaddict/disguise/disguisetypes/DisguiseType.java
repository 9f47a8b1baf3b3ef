// Stand-in for LibsDisguises' disguise types: the one the plugin uses.
package me.libraryaddict.disguise.disguisetypes;

import org.bukkit.entity.EntityType;

public enum DisguiseType {
	SHEEP;

	public static DisguiseType getType(EntityType entityType) {
		return valueOf(entityType.name());
	}
}
