// Stand-in for MinigamesAPI's Arena: it keeps the arena's players and spectators.
package com.comze_instancelabs.minigamesapi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Arena {
	private final JavaPlugin plugin;
	public final List<String> players = new ArrayList<String>();
	public final Set<String> spectators = new LinkedHashSet<String>();

	/**
	 * The name argument is ignored in this stub, while MinigamesAPI's Arena keeps it as the
	 * arena's internal name.
	 */
	public Arena(JavaPlugin plugin, String name) {
		this.plugin = plugin;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public void joinPlayerLobby(String playername) {
		players.add(playername);
	}

	public void leavePlayer(String playername, boolean fullLeave) {
		players.remove(playername);
		spectators.remove(playername);
	}

	public void spectate(String playername) {
		if (spectators.add(playername)) {
			Bukkit.getServer().getPlayer(playername).sendMessage("You are now spectating.");
		}
	}

	public void start(boolean tp) {
		started();
	}

	public void started() {
	}

	public void stop() {
		players.clear();
		spectators.clear();
	}
}
