// Stand-in for the Minecraft server, and its console: it loads the plugin named by plugin.yml,
// keeps the players, one world and the scheduled tasks, and simulates no physics or AI.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.libraryaddict.disguise.DisguiseAPI;
import net.minecraft.server.v1_8_R2.EntitySheep;
import net.minecraft.server.v1_8_R2.GenericAttributes;

import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final World world = new World();
	public final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	public long currentTick;
	public final JavaPlugin plugin;
	private Command command;

	/** Reads plugin.yml, creates its main class and enables it. */
	public Server() throws Exception {
		Bukkit.server = this;
		String main = null, name = null;
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for (String line; (line = yml.readLine()) != null;) {
			String key = line.trim();
			if (line.startsWith("main: ")) {
				main = key.substring(6);
			} else if (key.startsWith("usage: ")) {
				command = new Command(name, key.substring(7));
			} else if (line.startsWith("  ") && key.endsWith(":")) {
				name = key.substring(0, key.length() - 1);
			}
		}
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** The player of that name, logged in at a spot of their own, looking level, if new. */
	public Player player(String name) {
		if (!players.containsKey(name)) {
			players.put(name, new Player(name, new Location(world, 10 * players.size(), 64, 0, 0, 0)));
		}
		return players.get(name);
	}

	/** That player runs /label args; the usage is printed when the plugin returns false. */
	public boolean command(String name, String label, String... args) {
		Player player = player(name);
		if (!label.equals(command.getName())) {
			player.sendMessage("Unknown command.");
			return false;
		}
		boolean done = plugin.onCommand(player, command, label, args);
		if (!done) {
			player.sendMessage(command.getUsage().replace("<command>", label));
		}
		return done;
	}

	/** Runs n ticks: each runs the tasks that are due and drops the cancelled ones. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			currentTick++;
			for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
				if (!task.cancelled && task.nextTick <= currentTick) {
					task.nextTick += task.period;
					try {
						task.run();
					} catch (RuntimeException e) {
						System.out.println("A task generated an exception: " + e);
					}
				}
			}
			for (Iterator<BukkitRunnable> it = tasks.iterator(); it.hasNext();) {
				if (it.next().cancelled) {
					it.remove();
				}
			}
		}
	}

	public void status() {
		for (Entity entity : world.entities) {
			if (entity instanceof Player) {
				Player player = (Player) entity;
				System.out.println(player.getName() + " at " + player.getLocation() + " velocity " + player.getVelocity()
						+ " effects " + player.getActivePotionEffects() + " disguise " + DisguiseAPI.getDisguise(player));
			} else {
				EntitySheep sheep = (EntitySheep) ((CraftEntity) entity).getHandle();
				System.out.println("sheep " + entity.getEntityId() + " " + sheep.getColor() + " at " + entity.getLocation() + " path "
						+ sheep.getNavigation().path + " speed " + sheep.getAttributeInstance(GenericAttributes.d).getValue());
			}
		}
	}

	/** The console: "<name> /<label> [args]", "tp <name> <x> <y> <z> [<yaw> <pitch>]", "tick [<n>]", "status". */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("tick")) {
					server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				} else if (words[0].equals("status")) {
					server.status();
				} else if (words[0].equals("tp")) {
					double[] at = new double[5];
					for (int i = 2; i < words.length; i++) {
						at[i - 2] = Double.parseDouble(words[i]);
					}
					server.player(words[1]).teleport(new Location(server.world, at[0], at[1], at[2], (float) at[3], (float) at[4]));
				} else if (words.length > 1 && words[1].startsWith("/")) {
					server.command(words[0], words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				} else if (!words[0].isEmpty()) {
					System.out.println("Unknown line.");
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}
}
