// Stand-in for a Bukkit world: a list of its live entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R2.EntitySheep;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	/** Sheep are the only entities the plugin spawns. */
	public Entity spawnEntity(Location location, EntityType type) {
		return new CraftEntity(type, location, new EntitySheep());
	}
}
