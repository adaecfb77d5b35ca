/*
 * Puts the configured colour and prefix before each chat line of a player with levels.user, with
 * &level set to their current level.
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
		color = color_get;
		code = code_get;
	}

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
    	Player player = event.getPlayer();
		if (player.hasPermission("levels.user")) {
			String level = String.valueOf(player.getLevel());
			// With the default prefix "[lv &level]", a level 5 player gets "[lv 5]" before the
			// chat format's own text.
			String prefix = code.replaceAll("&level", level);
			prefix = prefix.replaceAll("&", "§");
			event.setFormat(ChatColor.getByChar(color) + prefix + event.getFormat());
		}
    }
}
