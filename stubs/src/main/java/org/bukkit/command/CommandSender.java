// Stand-in for Bukkit's CommandSender (not the real API): whoever runs a command and reads its answers.
package org.bukkit.command;

/**
 * Only sendMessage exists here; Bukkit's sender also has a name and permissions.
 */
public interface CommandSender {

	void sendMessage(String message);
}
