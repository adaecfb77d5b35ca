// Stand-in for Bukkit's Player (not the real API): a player joined at the stand-in's console, who prints what they are shown.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Collection<String> permissions;
	private final PrintStream out;
	private int level;
	private String displayName;
	private String playerListName;

	public Player(String name, int level, Collection<String> permissions, PrintStream out) {
		this.name = name;
		this.level = level;
		this.permissions = permissions;
		this.out = out;
		displayName = name;
		playerListName = name;
	}

	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
		out.println("[list] " + name + ": " + playerListName);
	}

	/**
	 * Only the names given at join count, unlike Bukkit, where an unset permission can still be
	 * granted by its default.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}
}
