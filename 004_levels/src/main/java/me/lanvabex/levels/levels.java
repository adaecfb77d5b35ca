/*
 * Bukkit plugin entry point that, on enable, stores the plugin's full name, registers the chat
 * listener that tags player names with their level, and logs enable and disable messages.
 */
package me.lanvabex.levels;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class levels extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");

	public static  levels plugin;
	public static  String name;
	public static  Integer num;

	public final levelsPlayerEvent playerListener = new levelsPlayerEvent(this);

	@Override
	public void onDisable() {
		log.info(name + " has been disabled.");

	}

	@Override
	public void onEnable() {
		// onDisable logs this static name, so it holds a value only after onEnable has run.
		name = getDescription().getFullName();

		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this.playerListener, this);

		log.info(name + " by: " + "ExampleDev" + " has been enabled!");

	}


}
