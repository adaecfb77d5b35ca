package me.lanvabex.levels;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class levelsPlayerJoin implements Listener {

	public static levels plugin;
	String color;
	String code;

	public levelsPlayerJoin(levels instance, String color_get, String code_get) {
		plugin = instance;
		color = color_get;
		code = code_get;
	}

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
    	Player player = event.getPlayer();
		if (player.hasPermission("levels.user")) {
			String level = String.valueOf(player.getLevel());
			String prefix = code.replaceAll("&level", level).replaceAll("&", "§");
			String displayName = player.getPlayerListName();
			String levellist = ChatColor.getByChar(color) + prefix;
			// The list name is kept within 16 characters including the colour code and prefix.
			if (displayName.length() + levellist.length() > 16) {
				// One extra slot is reserved for the trailing "#" marker; e.g. name length 14 plus
				// prefix length 6 gives 14+7-16 = 5 characters cut.
				int cut_length = displayName.length() + (levellist.length() + 1) - 16;
				displayName = displayName.substring(0, displayName.length() - cut_length);
				displayName = displayName + "#";
			}
			player.setPlayerListName(levellist +  displayName);
		}
    }

    @EventHandler
    public void onPlayerLevelChange(PlayerLevelChangeEvent event) {
    	Player player = event.getPlayer();
		if (player.hasPermission("levels.user")) {
			String level = String.valueOf(player.getLevel());
			String prefix = code.replaceAll("&level", level).replaceAll("&", "§");
			// Rebuilt as the list name got it at the old level, & codes turned into § as above.
			String old_prefix = code.replaceAll("&level", String.valueOf(event.getOldLevel())).replaceAll("&", "§");
			String displayName = player.getPlayerListName();
			// strip the colour code and the old level prefix from the list name, where it has them;
			// one set before the listener was enabled by a reload is the bare name
			if (displayName.startsWith(old_prefix, 2)) {
				displayName = displayName.substring(old_prefix.length()+2);
			}
			String levellist = ChatColor.getByChar(color) + prefix;
			if (displayName.length() + levellist.length() > 16) {
				int cut_length = displayName.length() + (levellist.length() + 1) - 16;
				displayName = displayName.substring(0, displayName.length() - cut_length);
				displayName = displayName + "#";
			}
			player.setPlayerListName(levellist +  displayName);
		}
    }
}
