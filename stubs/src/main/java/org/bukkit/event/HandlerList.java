// Stand-in for Bukkit's HandlerList (not the real API): drops a plugin's listeners from the running stand-in Server.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class HandlerList {

	private HandlerList() {
	}

	public static void unregisterAll(JavaPlugin plugin) {
		Bukkit.getServer().getPluginManager().unregisterAll(plugin);
	}
}
