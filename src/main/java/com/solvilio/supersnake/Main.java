package com.solvilio.supersnake;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: it creates the arena and serves /snake join|leave|start.
 */
public class Main extends JavaPlugin {
	
	IArena arena;
	
	@Override
	public void onEnable() {
		arena = new IArena(this, "supersnake");
	}
	
	/**
	 * No sub-command, or an unknown one, returns false, so the server prints the usage.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 0) {
			return false;
		} else if (args[0].equalsIgnoreCase("join")) {
			arena.joinPlayerLobby(sender.getName());
		} else if (args[0].equalsIgnoreCase("leave")) {
			arena.leavePlayer(sender.getName(), true);
		} else if (args[0].equalsIgnoreCase("start")) {
			arena.start(true);
		} else {
			return false;
		}
		return true;
	}
}
