// Stand-in for a Bukkit entity: it stays where it is put; nothing moves it but teleport.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	private final UUID uniqueId = UUID.randomUUID();
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		location.getWorld().entities.add(this);
	}

	public int getEntityId() { return id; }
	public UUID getUniqueId() { return uniqueId; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public Vector getVelocity() { return new Vector(velocity.getX(), velocity.getY(), velocity.getZ()); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public boolean isValid() {
		return location.getWorld().entities.contains(this);
	}

	public void remove() {
		location.getWorld().entities.remove(this);
	}

	/** The other live entities within x, y and z of this one on each axis. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		// This stub compares centre points only, while Bukkit tests the entities' bounding boxes
		// against this one's box grown by x, y and z.
		for (Entity other : location.getWorld().entities) {
			if (other != this && Math.abs(other.location.getX() - location.getX()) <= x
					&& Math.abs(other.location.getY() - location.getY()) <= y
					&& Math.abs(other.location.getZ() - location.getZ()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}
}
