// Stand-in for LibsDisguises' mob disguise: its type and the sheep watcher that shows it.
package me.libraryaddict.disguise.disguisetypes;

import me.libraryaddict.disguise.disguisetypes.watchers.SheepWatcher;

public class MobDisguise {
	private final DisguiseType type;
	private SheepWatcher watcher = new SheepWatcher();

	public MobDisguise(DisguiseType type) {
		this.type = type;
	}

	public SheepWatcher getWatcher() { return watcher; }
	public void setWatcher(SheepWatcher watcher) { this.watcher = watcher; }

	@Override
	public String toString() {
		return type + " " + watcher.getColor() + " '" + watcher.getCustomName() + "'";
	}
}
