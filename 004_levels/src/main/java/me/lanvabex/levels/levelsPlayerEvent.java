package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

class levelsPlayerEvent implements Listener {

	public static levels plugin;

	public levelsPlayerEvent(levels instance) {
		plugin = instance;
	}

	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {

		Player player = event.getPlayer();
		String level = "[lv " + player.getLevel() + "]";
		String leveldisplay = "[" + player.getLevel() + "]";

		// Build from the plain name so the level prefix is not stacked on every message
		player.setDisplayName(ChatColor.DARK_GRAY + level + player.getName() );
		// The player list name gets the shorter "[n]" form while chat uses "[lv n]"; both restart
		// from getName so repeated messages never stack prefixes.
		// Long names are cut and ended with "#" so the list name, colour code included, keeps
		// within 16 characters.
		String levellist = ChatColor.DARK_GRAY + leveldisplay;
		String listname = player.getName();
		if ((listname.length() + levellist.length()) > 16) {
			listname = listname.substring(0, 16 - (levellist.length() + 1)) + "#";
		}
		player.setPlayerListName(levellist + listname );

	}

}
