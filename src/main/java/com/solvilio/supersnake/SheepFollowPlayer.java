/*
 * Makes a spawned entity chase a player. Every 2 ticks it asks the entity's server-side navigation
 * for a path to the player's current position, follows it if one is found, and writes a speed
 * taken from the player's velocity into attribute d. The task cancels itself once the entity is
 * invalid, the player is offline or IArena.inGame is false.
 */
package com.solvilio.supersnake;

import net.minecraft.server.v1_8_R2.AttributeInstance;
import net.minecraft.server.v1_8_R2.EntityInsentient;
import net.minecraft.server.v1_8_R2.GenericAttributes;
import net.minecraft.server.v1_8_R2.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SheepFollowPlayer extends JavaPlugin {
    
    public static void FollowThePlayer(final Player target, final Entity pet) {
    new BukkitRunnable () {
       
        @Override    
        public void run () {
            if (!pet.isValid() || !target.isOnline() || !IArena.inGame) {
                this.cancel();
            }
            
            // Sheep speed follows the player's velocity, kept between 0.2 and 0.4
            Double speed = target.getVelocity().length();
            
            // Clamps the speed to the range 0.2 to 0.4: a velocity length of 0.5 gives 0.4, and
            // 0.05 gives 0.2.
            if (speed > 0.4)
            	speed = 0.4;
            else if (speed < 0.2) {
            	 speed = 0.2;
            }
            
        	// The cast assumes the pet is a server-side mob, such as the sheep spawned by
        	// CustomEntityType.
        	EntityInsentient handle = (EntityInsentient) ((CraftEntity) pet).getHandle();
            handle.getNavigation().a(2.0F);
        	
             Location targetLocation = target.getLocation();
             PathEntity path = handle.getNavigation().a(targetLocation.getX(), targetLocation.getY(), targetLocation.getZ());
            
            // The path is null when no route to the player exists, so the entity keeps its
            // previous navigation for this tick.
            if(path != null) {
                handle.getNavigation().a(path, 1.0);
                handle.getNavigation().a(2.0);
            } 
            
            pet.getLocation().setDirection(target.getLocation().getDirection());
            
            AttributeInstance attributes = handle.getAttributeInstance(GenericAttributes.d);          
            attributes.setValue(speed);
            
            }
    }.runTaskTimer(getPlugin(Main.class), 0, 2);
    }
}
