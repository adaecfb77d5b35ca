/*
 * Bukkit plugin entry point that stores its full name, registers the chat and login listeners that
 * add player-level prefixes, and logs enabling and disabling.
 */
package me.lanvabex.levels;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class levels extends JavaPlugin {
	
	public static levels plugin;
	Logger log = Logger.getLogger("Minecraft");
	public static String name;
	public static Integer num;
	
	public void onDisable() {
		log.info("[" + name + "]" + " has been disabled.");	
	}
	
	public void onEnable() {
		// onDisable's log message reads this static name.
		name = this.getDescription().getFullName();
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new levelsPlayerEvent(this), this);
		pm.registerEvents(new levelsPlayerJoin(this), this);
		log.info("[" + name + "]" + " has been enabled!");
		
	}
	

}
