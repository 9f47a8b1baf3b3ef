// Stand-in for Bukkit's potion effect types: the two the plugin uses.
package org.bukkit.potion;

public enum PotionEffectType {
	JUMP, INVISIBILITY
}
