/*
 * Plays whole games through chat commands and counted server ticks, then checks what players would
 * see: sheep disguises and colours, running velocity, spectating after a touch, the growing sheep
 * chain, and the cleanup on leave. The DisguiseAPI map and IArena.inGame are static, so they carry
 * over between tests; only the server and the plugin are rebuilt before each test.
 */
package com.solvilio.supersnake;

import static org.junit.Assert.*;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.AnimalColor;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;
import net.minecraft.server.v1_8_R2.EntitySheep;
import net.minecraft.server.v1_8_R2.EnumColor;
import net.minecraft.server.v1_8_R2.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Each test runs the plugin as the stand-in server loads it from plugin.yml. */
public class SuperSnakeTest {
	Server server;
	IArena arena;

	@Before
	public void enable() throws Exception {
		// The new Server becomes Bukkit's server, and its Main replaces the previous test's Main
		// in JavaPlugin's map, so tasks scheduled from now on run on this server's ticks.
		server = new Server();
		arena = ((Main) server.plugin).arena;
	}

	Player start(String... names) {
		for (String name : names) {
			assertTrue(server.command(name, "snake", "join"));
		}
		assertTrue(server.command(names[0], "snake", "start"));
		return server.getPlayer(names[0]);
	}

	/**
	 * Only for sheep: a Player is not a CraftEntity, so passing one here throws
	 * ClassCastException.
	 */
	static EntitySheep sheep(Entity entity) {
		return (EntitySheep) ((CraftEntity) entity).getHandle();
	}

	@Test
	public void joinAndStartDisguiseEachPlayerAsASheepOfTheirColour() {
		start("alice", "bob");
		for (String name : new String[] { "alice", "bob" }) {
			MobDisguise disguise = DisguiseAPI.getDisguise(server.getPlayer(name));
			assertEquals(arena.playerColors.get(name), disguise.getWatcher().getColor());
			assertEquals(name, disguise.getWatcher().getCustomName());
		}
		// Overriding the assigned colours shows that each primary sheep takes its wool from
		// playerColors within one tick, for example RED becomes EnumColor.RED.
		arena.playerColors.put("alice", AnimalColor.RED);
		arena.playerColors.put("bob", AnimalColor.BLUE);
		server.tick(1);
		assertEquals(EnumColor.RED, sheep(arena.primaries.get(server.getPlayer("alice"))).getColor());
		assertEquals(EnumColor.BLUE, sheep(arena.primaries.get(server.getPlayer("bob"))).getColor());
		// An unknown sub-command and a bare /snake both return false, so the server prints the
		// usage.
		assertFalse(server.command("alice", "snake", "dance"));
		assertFalse(server.command("alice", "snake"));
	}

	@Test
	public void playersAreRunFlatInTheirFacingDirection() {
		Player alice = start("alice");
		server.tick(1);
		// Alice faces yaw 0 and pitch 0, which is +z, so she runs at 0.30 along z with y at 0; the
		// x shows -0.00 because it is -sin 0.
		assertEquals("-0.00 0.00 0.30", alice.getVelocity().toString());
		// At pitch 60 the horizontal part of the facing is cos 60 = 0.5, so the expected z speed
		// is 0.5 × 0.30 = 0.15.
		alice.teleport(new Location(server.world, 0, 64, 0, 0, 60));
		server.tick(2);
		assertEquals("-0.00 0.00 0.15", alice.getVelocity().toString());
	}

	@Test
	public void touchingAnotherPlayersSheepMakesAPlayerSpectate() {
		start("alice", "bob");
		server.tick(1);
		// Entities never move here, so alice stays on the sheep's exact point on every later tick.
		server.getPlayer("alice").teleport(arena.primaries.get(server.getPlayer("bob")).getLocation());
		server.tick(10);
		assertTrue(arena.spectators.contains("alice"));
		server.tick(30);
		assertFalse(arena.spectators.contains("bob"));
		assertEquals(2 + 2, server.world.entities.size());
	}

	@Test
	public void sheepSpawnAndFollowTheChain() {
		Player alice = start("alice");
		Entity leader = alice;
		alice.teleport(new Location(server.world, 5, 64, 5, 180, 0));
		server.tick(2);
		for (int i = 0; i < 3; i++) {
			Entity sheep = arena.lastSheep.get(alice);
			// Each new tail sheep sits exactly where its leader stood and paths to that point,
			// because nothing moves in this server.
			assertEquals(leader.getLocation().toString(), sheep.getLocation().toString());
			assertEquals(leader.getLocation().toString(), sheep(sheep).getNavigation().path.toString());
			assertEquals(arena.sheepTailColor, sheep(sheep).getColor());
			// Alice's speed of 0.3 lies inside SheepFollowSheep's clamp of 0.2 to 0.4, so the
			// speed attribute is set to 0.3 unchanged.
			assertEquals(0.3, sheep(sheep).getAttributeInstance(GenericAttributes.d).getValue(), 1e-9);
			leader = sheep;
			server.tick(40);
		}
	}

	@Test
	public void leavingRemovesOnlyTheLeaversSheepAndTheLastLeaveStopsTheGame() {
		Player alice = start("alice", "bob", "carol"), bob = server.getPlayer("bob"), carol = server.getPlayer("carol");
		server.tick(41);
		server.command("alice", "snake", "leave");
		// Three players and four other entities remain, so only alice's sheep were removed.
		assertEquals(3 + 4, server.world.entities.size());
		assertTrue(alice.getActivePotionEffects().isEmpty() && DisguiseAPI.getDisguise(alice) == null);
		assertTrue(bob.messages.get(0).matches(".* alice.* has left the game!") && carol.messages.equals(bob.messages));
		server.tick(40);
		assertEquals(3 + 6, server.world.entities.size());
		carol.getInventory().contents.add("wool");
		server.command("bob", "snake", "leave");
		server.command("carol", "snake", "leave");
		// Only the three players remain, because leaving never removes a player from this world.
		assertEquals(3, server.world.entities.size());
		assertTrue(carol.getActivePotionEffects().isEmpty() && carol.getInventory().contents.isEmpty());
		assertFalse(IArena.inGame || DisguiseAPI.getDisguise(carol) != null);
		server.tick(40);
		// Every repeating task must have cancelled itself once the game ended, so tick has dropped
		// them all.
		assertTrue(server.tasks.isEmpty());
		start("bob");
		server.tick(51);
		assertFalse(arena.spectators.contains("bob"));
	}
}
