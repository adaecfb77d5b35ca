/*
 * On login, players with the levels.user permission get a player-list name made of the colour
 * code, the prefix with "&level" replaced by their level, and their list name. The name is
 * shortened when needed so the combined text fits in 16 characters.
 */
package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class levelsPlayerJoin implements Listener{
	
	public static levels plugin;
	String color;
	String code;
	
	public levelsPlayerJoin(levels instance, String color_get, String code_get){
		plugin = instance;
		color = color_get;
		code = code_get;
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event){
		if(event.getPlayer().hasPermission("levels.user")){
		Player player = event.getPlayer();
		String level = String.valueOf(player.getLevel());
		String prefix = code.replaceAll("&level", level);
		String displayName = player.getPlayerListName();
		String levellist = ChatColor.getByChar(color) + prefix;
		// Player list names are limited to 16 characters; shorten the name and mark it with '#'
		if(displayName.length() + levellist.length() > 16){
			// The extra 1 keeps room for the '#'; for example, a 12-character name with a
			// 6-character colour and prefix gives 18, so 3 characters are cut, leaving 9 plus '#',
			// for 16 in total.
			int cut_length = displayName.length() + (levellist.length() + 1) - 16;
			displayName = displayName.substring( 0, displayName.length() - cut_length );
			displayName = displayName + "#";
		}
		else{displayName = player.getPlayerListName();}
		player.setPlayerListName(levellist + displayName);
		}
		
	}
}
