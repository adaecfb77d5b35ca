// Stand-in for Bukkit's static entry point (not the real API): hands on to the running stand-in Server.
package org.bukkit;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/**
	 * This returns nothing here; Bukkit's returns how many received it.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
