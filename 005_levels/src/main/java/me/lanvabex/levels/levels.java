/*
 * Reads a config of four features (chat prefix, player list prefix, global and private level-up
 * messages), each with an activate flag, a colour char and a text. It registers one listener for
 * each feature whose flag is the string "true". onEnable stores the plugin's full name and calls
 * registerEvents. The levels command runs onDisable, reloadConfig and onEnable in turn, so edits
 * to the file take effect.
 */
package me.lanvabex.levels;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class levels extends JavaPlugin {
	private Configuration config;
	public static levels plugin;
	/**
	 * Set on each enable to the full name from the plugin's description, its name plus version.
	 */
	public static String name;
	public static Integer num;

	Logger log = Logger.getLogger("Minecraft");
	/**
	 * Each feature keeps its activate flag, a single ChatColor code char and its text template,
	 * all filled by registerEvents from the config.
	 */
	String activate_chat, color_chat, code_chat;
	String activate_list, color_list, code_list;
	String activate_global, color_global, message_global;
	String activate_private, color_private, message_private;

	public void onDisable() {
    	log.info("[Levels] has been disabled.");
    	HandlerList.unregisterAll(this);
	}

	public void onEnable() {
		name = this.getDescription().getFullName();
		registerEvents();
	}

	/**
	 * Returns true only for the levels command, so Bukkit treats any other command sent to this
	 * plugin as failed.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		boolean succeed = false;
		if (cmd.getName().equalsIgnoreCase("levels")) {
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels...");
			log.info("reloading Levels...");
			// onDisable unregisters the listeners of the earlier enable, so registerEvents adds
			// each enabled listener once; the config is read anew from the file first.
			this.onDisable();
			this.reloadConfig();
			this.onEnable();
			sender.sendMessage(ChatColor.DARK_RED + "reloading Levels complete!");
			log.info("reloading Levels complete!");
			succeed = true;
		}
		return succeed;
	}

	public void registerEvents () {
		config = this.getConfig();
		// addDefault only fills keys absent from the file, and copyDefaults(true) makes them part
		// of the saved config. saveConfig below then writes them back, so a file lacking
		// list.color gains list.color: c.
		config.addDefault("chat.activate", "true");
		config.addDefault("chat.color", "f");
		config.addDefault("chat.prefix", "[lv &level]");
		config.addDefault("list.activate", "true");
		config.addDefault("list.color", "c");
		config.addDefault("list.prefix", "[&level]");
		config.addDefault("message.global.activate", "false");
		config.addDefault("message.global.color", "f");
		config.addDefault("message.global.message", "&name has reached a new Level!");
		config.addDefault("message.private.activate", "false");
		config.addDefault("message.private.color", "f");
		config.addDefault("message.private.message", "Level Up!");
		config.options().copyDefaults(true);

		activate_chat = config.getString("chat.activate");
		color_chat = config.getString("chat.color");
		code_chat = config.getString("chat.prefix");
		activate_list = config.getString("list.activate");
		color_list = config.getString("list.color");
		code_list = config.getString("list.prefix");
		activate_global = config.getString("message.global.activate");
		color_global = config.getString("message.global.color");
		message_global = config.getString("message.global.message");
		activate_private = config.getString("message.private.activate");
		color_private = config.getString("message.private.color");
		message_private = config.getString("message.private.message");

		this.saveConfig();

		PluginManager pm = getServer().getPluginManager();
		// Only the exact string "true" enables a feature; "True" or "yes" leaves its listener
		// unregistered.
		if (activate_chat.equals("true")) {
			pm.registerEvents(new levelsPlayerEvent(this, color_chat, code_chat), this);
			log.info("[Levels] Enabling ChatLevel");
		}
		if (activate_list.equals("true")) {
			pm.registerEvents(new levelsPlayerJoin(this, color_list, code_list), this);
			log.info("[Levels] Enabling OnlinelistLevel");
		}
		// The two message listeners are registered without a log line.
		if (activate_global.equals("true")) {
			pm.registerEvents(new levelsMessageGlobal(this, color_global, message_global), this);
		}
		if (activate_private.equals("true")) {
			pm.registerEvents(new levelsMessagePrivate(this, color_private, message_private), this);
		}
	}
}
