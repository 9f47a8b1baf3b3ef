// Stand-in for LibsDisguises' API: it remembers each entity's disguise.
package me.libraryaddict.disguise;

import java.util.HashMap;
import java.util.Map;

import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.entity.Entity;

public class DisguiseAPI {
	private static final Map<Entity, MobDisguise> disguises = new HashMap<Entity, MobDisguise>();

	public static void disguiseToAll(Entity entity, MobDisguise disguise) {
		// This stub only records the disguise; LibsDisguises also shows it to players.
		disguises.put(entity, disguise);
	}

	public static void undisguiseToAll(Entity entity) {
		disguises.remove(entity);
	}

	public static MobDisguise getDisguise(Entity entity) {
		return disguises.get(entity);
	}
}
