// Stand-in for LibsDisguises' sheep watcher: the wool colour and name tag shown.
package me.libraryaddict.disguise.disguisetypes.watchers;

import me.libraryaddict.disguise.disguisetypes.AnimalColor;

public class SheepWatcher {
	private AnimalColor color = AnimalColor.WHITE;
	private String customName;

	public AnimalColor getColor() { return color; }
	public void setColor(AnimalColor color) { this.color = color; }
	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }
}
