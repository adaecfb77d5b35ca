package me.lanvabex.levels;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class levels extends JavaPlugin {

	public static levels plugin;
	public static String name; // Full name of the Plugin
	Logger log = Logger.getLogger("Minecraft"); // Logger for the Server
	public static Integer num;
	
	// Is called, when the Server or the Plugin is shut down
	@Override
	public void onDisable(){
		log.info("[Levels] has been disabled.");
	}

	// Is called, when the Server and the Plugin are fully started
	@Override
	public void onEnable(){
		// Set before the config is read and the listeners are registered.
		name = getDescription().getFullName();	// Assign the full name of the Plugin
		config.levelsReadFile();
		registerEvents(); // Registers the Events
	}

	public void registerEvents(){
		// Get the lines read from config.txt

		String [] ausgabe_array = new String [6];
		
		// Relies on config having filled six lines; onEnable reads the file first, so this must
		// run after levelsReadFile.
		for (int i=0;i<6;i++){
		ausgabe_array [i] = config.levelGetFile(i);
		}
		
		// Everything after the first colon and the space that follows it is the value, so
		// "activate_chat: true" gives "true"; a line without a colon and space would lose its
		// first character.
		String activate_chat = ausgabe_array [0].substring(ausgabe_array [0].indexOf(":")+2,ausgabe_array [0].length());// booleen for activate the event
		String activate_list = ausgabe_array [1].substring(ausgabe_array [1].indexOf(":")+2,ausgabe_array [1].length());// booleen for activate the event
		String color_chat = ausgabe_array [2].substring(ausgabe_array [2].indexOf(":")+2,ausgabe_array [2].length());		// color for Chat
		String color_list = ausgabe_array [3].substring(ausgabe_array [3].indexOf(":")+2,ausgabe_array [3].length());		// color for List
		String code_chat =  ausgabe_array [4].substring(ausgabe_array [4].indexOf(":")+2,ausgabe_array [4].length());	// code for Chat	 
		String code_list =  ausgabe_array [5].substring(ausgabe_array [5].indexOf(":")+2,ausgabe_array [5].length());	// code for List
		
		// Get the plugin manager for registering events
		PluginManager pm = getServer().getPluginManager();
		
		// Only the exact lowercase text "true" turns a feature on; "True" or a trailing space
		// leaves it off.
		if (activate_chat.equals("true")){
		// Register the events
		pm.registerEvents(new levelsPlayerEvent(this,color_chat,code_chat), this);
		log.info("[Levels] enabling ChatLevel");
		}
		
		if (activate_list.equals("true")){
		// Register the events	
		pm.registerEvents(new levelsPlayerJoin(this,color_list,code_list), this);
		log.info("[Levels] enabling OnlinelistLevel");
		}
		
		
		log.info("[Levels] Levels by ExampleDev has been enabled!");
	}
	
	/**
	 * Field initialisers run at construction, so config exists before onEnable uses it.
	 */
	levelsConfigFile config = new levelsConfigFile();
}
