package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

class levelsPlayerEvent implements Listener {

	public levelsPlayerEvent(levels instance) {
		plugin = instance;
	}
	public static levels plugin;
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		Player player = event.getPlayer();
		
		String level = "[lv " + player.getLevel() + "]";
		// Build from the plain name so the prefix is not stacked on every chat message
		player.setDisplayName(ChatColor.DARK_GRAY + level + player.getName());
		
	}

}
