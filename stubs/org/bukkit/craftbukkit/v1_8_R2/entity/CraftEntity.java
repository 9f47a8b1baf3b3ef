// Stand-in for CraftBukkit's CraftEntity: a Bukkit entity with the server's entity behind it.
package org.bukkit.craftbukkit.v1_8_R2.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity extends Entity {
	private final net.minecraft.server.v1_8_R2.Entity handle;

	public CraftEntity(EntityType type, Location location, net.minecraft.server.v1_8_R2.Entity handle) {
		super(type, location);
		this.handle = handle;
	}

	public net.minecraft.server.v1_8_R2.Entity getHandle() {
		return handle;
	}
}
