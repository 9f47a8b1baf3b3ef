// Stand-in for a player's inventory: the names of what it holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	public final List<String> contents = new ArrayList<String>();

	public void clear() {
		contents.clear();
	}
}
