// Stand-in for Bukkit's entity types: the two that this server holds.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, SHEEP
}
