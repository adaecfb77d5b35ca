/*
 * Broadcasts the configured message to all players, in the configured colour, each time a player
 * with levels.message rises in level; a drop in level sends nothing.
 */
package me.lanvabex.levels;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class levelsMessageGlobal implements Listener {

	public static levels plugin;
	String color,message;

	public levelsMessageGlobal(levels instance, String color_get, String message_get) {
		plugin = instance;
		color = color_get;
		message = message_get;
	}

    @EventHandler
    public void onPlayerLevelChange(PlayerLevelChangeEvent event) {
    	Player player = event.getPlayer();
    	if(event.getOldLevel() < event.getNewLevel() && player.hasPermission("levels.message")) {
    		String text = message.replaceAll("&name", player.getName());
    		// &name is replaced first, otherwise it would become §name and never match.
    		text = text.replaceAll("&", "§");
    		Bukkit.broadcastMessage(ChatColor.getByChar(color) + text);
    	}
    }
}
