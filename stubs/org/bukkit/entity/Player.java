// Stand-in for a Bukkit player: what the plugin sends them is printed and kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final PlayerInventory inventory = new PlayerInventory();
	private int foodLevel;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() { return name; }
	/**
	 * This stub always returns true, while Bukkit returns false once the player has left the
	 * server.
	 */
	public boolean isOnline() { return true; }
	public PlayerInventory getInventory() { return inventory; }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/** This server draws nothing, so there is nothing to hide. */
	public void hidePlayer(Player player) {
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}
}
