package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public class levelsPlayerJoin implements Listener {

	public static levels plugin;
	String color;
	String code;
	
	public levelsPlayerJoin(levels instance, String color_get, String code_get) {
		plugin = instance;
		this.color = color_get;
		this.code = code_get;
	}

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		if (player.hasPermission("levels.user")){
			String level = String.valueOf(player.getLevel());
			String prefix = code.replaceAll("&level", level);
			String displayName = player.getPlayerListName();
			String levellist = ChatColor.getByChar(color) + prefix;
			// Keeps colour code, prefix and name within 16 characters, with one character given up
			// for the '#' marker. Example: prefix 7 plus name 12 is 19, so 4 are cut from the
			// name, and 7 + 8 + 1 = 16.
			if ( (displayName.length()+levellist.length()) > 16 ){
				int cut_length = (displayName.length()+levellist.length()+1) - 16;
				displayName = displayName.substring(0, (displayName.length()-cut_length));
				displayName = displayName + "#";
			}
			player.setPlayerListName(levellist+displayName);
			player.sendMessage(level);
		}
	}
    
	@EventHandler
	public void onPlayerLevelChange(PlayerLevelChangeEvent event){
		Player player = event.getPlayer();
		if (player.hasPermission("levels.user")){
			String level = String.valueOf(player.getLevel());
			String prefix = code.replaceAll("&level", level);
			// Rebuilds the prefix as it looked at the old level so its length can be stripped; the
			// extra 2 skips the two-character colour code.
			String old_prefix = code.replaceAll("&level", String.valueOf(event.getOldLevel()));
			String displayName = player.getPlayerListName();
			// only a list name that carries the old prefix is stripped; one set before the listener
			// was enabled by a reload is the bare name
			if (displayName.startsWith(old_prefix, 2)) {
				displayName = displayName.substring(old_prefix.length()+2);
			}
			String levellist = ChatColor.getByChar(color) + prefix;
			if ( (displayName.length()+levellist.length()) > 16 ){
				int cut_length = (displayName.length()+levellist.length()+1) - 16;
				displayName = displayName.substring(0, (displayName.length()-cut_length));
				displayName = displayName + "#";
			}
			player.setPlayerListName(levellist+displayName);
		}
	}
	
}
