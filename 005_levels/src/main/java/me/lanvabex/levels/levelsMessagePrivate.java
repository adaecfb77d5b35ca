/*
 * Tells a player with levels.message, and only that player, the configured message in the
 * configured colour whenever their level rises.
 */
package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class levelsMessagePrivate implements Listener {

	public static levels plugin;
	String color,message;

	public levelsMessagePrivate(levels instance, String color_get, String message_get) {
		plugin = instance;
		color = color_get;
		message = message_get;
	}

    @EventHandler
    public void onPlayerLevelChange(PlayerLevelChangeEvent event) {
    	Player player = event.getPlayer();
    	if(event.getOldLevel() < event.getNewLevel() && player.hasPermission("levels.message")) {
    		// The converted text is stored back in the field, so later events reuse it; with no &
    		// left, later passes change nothing.
    		message = message.replaceAll("&", "§");
    		player.sendMessage(ChatColor.getByChar(color) + message);
		}
    }
}
