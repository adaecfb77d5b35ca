/*
 * Reads chat and player-list prefix settings from the plugin config and registers a chat-format
 * listener and a list-name listener, each only when its section's activate value is the string
 * "true". The levels command unregisters every listener of this plugin, rereads the config file
 * and registers again. Listeners get the colour and prefix through their constructors, so they
 * keep the values read at registration until the next reload.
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
	
	public void onDisable() {
		log.info("[" + "Levels" + "] has been disabled.");
		disableEvents();
	}
	
	public void onEnable() {
		name = getDescription().getFullName();
		registerEvents();
	}
	
	/**
	 * Returns false for any other command name, which makes Bukkit show the command's usage; no
	 * permission is checked here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		boolean succeed = false;
		if (cmd.getName().equalsIgnoreCase("levels")) {
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels...");
			log.info("reloading Levels...");
			// onDisable unregisters the listeners of the earlier enable; the config is read anew
			// from the file before onEnable registers fresh listeners with it.
			onDisable();
			reloadConfig();
			onEnable();
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels complete!");
			log.info("reloading Levels complete!");
			succeed = true;
		}
		return succeed;
	}
	
	public void registerEvents() {
		
		config = getConfig();
		config.addDefault("chat.activate", "true");
		config.addDefault("chat.color", "f");
		config.addDefault("chat.prefix", "[lv &level]");
		config.addDefault("list.activate", "true");
		config.addDefault("list.color", "c");
		config.addDefault("list.prefix", "[&level]");
		// Missing keys take the defaults above, and saveConfig then writes them into the file, so
		// a fresh install gets a complete config.
		config.options().copyDefaults(true);
		activate_chat = config.getString("chat.activate");
		color_chat = config.getString("chat.color");
		code_chat = config.getString("chat.prefix");
		activate_list = config.getString("list.activate");
		color_list = config.getString("list.color");
		code_list = config.getString("list.prefix");
		saveConfig();
		
		PluginManager pm = getServer().getPluginManager();
		// The test is an exact string match, so "True" or "yes" leaves the listener unregistered.
		if (activate_chat.equals("true")) {pm.registerEvents(new levelsPlayerEvent(this, color_chat, code_chat), this); log.info("[" + "Levels" + "] Enabling ChatLevel");}
		if (activate_list.equals("true")) {pm.registerEvents(new levelsPlayerJoin(this, color_list, code_list), this); log.info("[" + "Levels" + "] Enabling OnlinelistLevel");}
		
		}
	
	public void disableEvents() {
		for (Player player : getServer().getOnlinePlayers())
		{;}
		// Without this, each reload would add another listener of each kind, and every prefix
		// would be applied more than once.
		HandlerList.unregisterAll(this);
	}
	
	}
