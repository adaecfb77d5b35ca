package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class levelsPlayerJoin implements Listener  {

    public levelsPlayerJoin(levels instance) {
            plugin = instance;
    }
    public static levels plugin;
    
    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) { 
    	Player player = event.getPlayer();
    	String display_name = player.getPlayerListName();
    	// The colour code counts toward levellist.length(), so "[5]" plus two colour characters
    	// gives 5.
    	String levellist = ChatColor.DARK_GRAY + "[" + player.getLevel() + "]";
    	// shorten long names so the level prefix still fits in the tab list
    	if ((display_name.length() + levellist.length()) > 16){
    		// The cut keeps 16 minus (levellist length + 1); a five-character prefix keeps 10
    		// characters before "#", 16 in all.
    		int name_lenght = 16 - (levellist.length() + 1);
    		display_name = display_name.substring(0, name_lenght);
    		display_name = display_name + "#";
    		
    	}else{
    		display_name = player.getPlayerListName();
    	}
    	
    	player.setPlayerListName(levellist + display_name);

    }
    
    

}
