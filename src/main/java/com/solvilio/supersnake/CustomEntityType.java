package com.solvilio.supersnake;

import net.minecraft.server.v1_8_R2.EntitySheep;
import net.minecraft.server.v1_8_R2.EnumColor;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CustomEntityType {
	
	/**
	 * Spawns a sheep of the given wool colour at the location, in the location's world.
	 */
	public static Entity spawn(Location location, EnumColor color) {
		Entity sheep = location.getWorld().spawnEntity(location, EntityType.SHEEP);
		((EntitySheep) ((CraftEntity) sheep).getHandle()).setColor(color);
		return sheep;
	}
}
