/*
 * Chat listener that, for senders with the levels.user permission, puts the configured colour and
 * prefix in front of the chat format, with "&level" replaced by the player's current level.
 */
package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

class levelsPlayerEvent implements Listener{
	
	public static levels plugin;
	String color;
	String code;

	public levelsPlayerEvent(levels instance, String color_get, String code_get){
		plugin = instance;
		color = color_get;
		code = code_get;
	}
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		Player player = event.getPlayer();
		if(player.hasPermission("levels.user")){	
			String level = String.valueOf(player.getLevel());
			// For example "[lv &level]" at level 7 becomes "[lv 7]".
			String prefix = code.replaceAll("&level", level);
		event.setFormat(ChatColor.getByChar(color) + prefix + event.getFormat());
		}
	}
}
