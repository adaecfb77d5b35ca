/*
 * Puts a coloured level prefix in front of the chat format for players with levels.user, with
 * &level in the configured prefix replaced by their experience level.
 */
package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

class levelsPlayerEvent implements Listener {

	public static levels plugin;
	String color;
	String code;
	
	public levelsPlayerEvent(levels instance, String color_get, String code_get) {
		plugin = instance;
		this.color = color_get;
		this.code = code_get;
	}

	@EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		if (player.hasPermission("levels.user")){
			String level = String.valueOf(player.getLevel());
			// With "[lv &level]" at level 5, this gives "[lv 5]".
			String prefix = code.replaceAll("&level", level);
			event.setFormat(ChatColor.getByChar(color) + prefix + event.getFormat());
		}
	}
	
}
