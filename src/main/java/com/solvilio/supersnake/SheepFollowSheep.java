package com.solvilio.supersnake;

import net.minecraft.server.v1_8_R2.EntityInsentient;
import net.minecraft.server.v1_8_R2.GenericAttributes;
import net.minecraft.server.v1_8_R2.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SheepFollowSheep {
	
	/**
	 * Every 2 ticks, paths the follower toward the leader, the chain's end when it spawned, at a
	 * speed from the player's velocity, until it is gone, the player is offline or the game ends.
	 */
	public static void FollowTheSheep(final Entity leader, final Entity follower, final Player player) {
		new BukkitRunnable() {
			@Override
			public void run() {
				if (!follower.isValid() || !player.isOnline() || !IArena.inGame) {
					this.cancel();
				}
				// Sheep speed follows the player's velocity, kept between 0.2 and 0.4
				double speed = Math.min(0.4, Math.max(0.2, player.getVelocity().length()));
				EntityInsentient handle = (EntityInsentient) ((CraftEntity) follower).getHandle();
				Location leaderLocation = leader.getLocation();
				PathEntity path = handle.getNavigation().a(leaderLocation.getX(), leaderLocation.getY(), leaderLocation.getZ());
				if (path != null) {
					handle.getNavigation().a(path, 1.0);
					handle.getNavigation().a(2.0);
				}
				handle.getAttributeInstance(GenericAttributes.d).setValue(speed);
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0, 2);
	}
}
