// Stand-in for a Bukkit potion effect: its type.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}

	public PotionEffectType getType() { return type; }

	@Override
	public String toString() {
		return type.name();
	}
}
