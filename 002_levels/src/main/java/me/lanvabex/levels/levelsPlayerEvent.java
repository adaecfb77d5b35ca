package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

class levelsPlayerEvent implements Listener {

	public static levels plugin;
	String color;
	String code1;
	String code2;
	
	public levelsPlayerEvent(levels instance, String color_get, String code_get) {
		plugin = instance;
		color = color_get;
		// The code must contain "&" followed by a five-letter word, which is replaced by the
		// level; "[lv &level]" gives "[lv " and "]". Without "&" the substring call throws.
		int cut = code_get.indexOf("&");
		code1 = code_get.substring(0, cut);
		code2 = code_get.substring(cut+6,code_get.length());
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		
		// Get the player and his level text
		Player player = event.getPlayer();
		String level = code1+player.getLevel()+code2;
		
		// Write level in front of the player name, every time on player chat
		player.setDisplayName(ChatColor.getByChar(color)+level+player.getName());
	}
}
