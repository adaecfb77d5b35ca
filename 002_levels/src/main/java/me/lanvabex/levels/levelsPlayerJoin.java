package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class levelsPlayerJoin implements Listener {

	public static levels plugin;
	String color;
	String code1;
	String code2;
	
	public levelsPlayerJoin(levels instance, String color_get, String code_get) {
		plugin = instance;
		color = color_get;
		// Same split as the chat code: "&" plus five letters marks where the level goes.
		int cut = code_get.indexOf("&");
		code1 = code_get.substring(0, cut);
		code2 = code_get.substring(cut+6,code_get.length());
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event){
		
		// Get the player with his Name and Level
		Player player = event.getPlayer();
		String displayName = player.getPlayerListName();
		String levellist = ChatColor.getByChar(color)+code1+player.getLevel()+code2;
		
		// Check Length of PlayerListName and PlayerLevel
		if(displayName.length() + levellist.length() > 16){
			
			// Calculate how many letters in playername must be cut off
			int cut_length = displayName.length() + (levellist.length() + 1) - 16;
			
			// Cut playername off to fit in the list
			displayName = displayName.substring(0, displayName.length() - cut_length);
			
			// Add a "#" at the end of the shorten name
			displayName = displayName + "#";
			}
		else displayName = player.getPlayerListName();
		// Write player level in front of his name in the player list
		player.setPlayerListName(levellist +displayName);
	}
	
}
