// Stand-in for the Minecraft server's entity.
package net.minecraft.server.v1_8_R2;

public class Entity {
}
