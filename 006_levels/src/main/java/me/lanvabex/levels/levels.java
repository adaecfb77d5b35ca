/*
 * Bukkit plugin entry point that adds the player's experience level as a coloured prefix to chat
 * and to the player list, with each feature set up in config.yml. On enable, registerEvents fills
 * in defaults, reads each feature's on/off flag, colour character and prefix template into fields,
 * saves the file, and registers a listener only for each enabled feature. The "levels" command
 * runs the disable path, reloads the file and runs the enable path. Disabling unregisters this
 * plugin's listeners, so a reload replaces them instead of adding more.
 */
package me.lanvabex.levels;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class levels extends JavaPlugin{
	
	/**
	 * Set from getConfig in registerEvents; after reloadConfig that call returns the newly loaded
	 * file.
	 */
	private Configuration config;
	
	public static levels plugin;
	public static String name;
	public static Integer num;
	Logger log = Logger.getLogger("Minecraft");
	String activate_chat;
	String color_chat;
	String code_chat;
	String activate_list;
	String color_list;
	String code_list;
	
	/* (non-Javadoc)
	 * @see org.bukkit.plugin.java.JavaPlugin#onDisable()
	 */
	public void onDisable(){
		log.info("[Levels] has been disabled.");
		disableEvents();
	}
	
	public void onEnable(){
		// getFullName gives the plugin name together with its version from the plugin descriptor.
		name = getDescription().getFullName();
		registerEvents();
	}
	
	/**
	 * Returns true only for the "levels" command; false lets Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		boolean succeed = false;

		if (cmd.getName().equalsIgnoreCase("levels")) {
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels...");
			log.info("reloading Levels...");
			// Reload runs the disable path, reads config.yml anew and runs the enable path, so
			// edits to config.yml take effect without a server restart.
			onDisable();
			reloadConfig();
			onEnable();
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels complete!");
			log.info("reloading Levels complete!");
			succeed = true;
		}

		return succeed;
	}
	
	public void registerEvents(){
		config = getConfig();
		
		// addDefault fills only keys missing from the file, and copyDefaults(true) makes
		// saveConfig below write them, so a first start creates a complete config.yml.
		config.addDefault("chat.activate", "true");
		config.addDefault("chat.color", "f");
		config.addDefault("chat.prefix", "[lv &level]");
		config.addDefault("list.activate", "true");
		config.addDefault("list.color", "c");
		config.addDefault("list.prefix", "[&level]");
		
		config.options().copyDefaults(true);
		
		activate_chat = config.getString("chat.activate");
		color_chat = config.getString("chat.color");
		code_chat = config.getString("chat.prefix");
		activate_list = config.getString("list.activate");
		color_list = config.getString("list.color");
		code_list = config.getString("list.prefix");
		
		saveConfig();
		
		PluginManager pm = this.getServer().getPluginManager();
		
		// The match is exact and case-sensitive, so a value such as "True" or "yes" leaves that
		// listener unregistered.
		if(activate_chat.equals("true")){
			pm.registerEvents(new levelsPlayerEvent(this, color_chat, code_chat), this);
			log.info("[Levels] Enabling ChatLevel");
		}
		if(activate_list.equals("true")){
			pm.registerEvents(new levelsPlayerJoin(this, color_list, code_list), this);
			log.info("[Levels] Enabling OnlinelistLevel");
		}
		
		log.info("[Levels] Levels by ExampleAuthor has been enabled!");
	}

	public void disableEvents(){
		for(Player player: getServer().getOnlinePlayers()){
		}
		// Removing every listener of this plugin is what lets a following onEnable register new
		// ones without chat prefixes being added twice.
		HandlerList.unregisterAll(this);
	}
}
