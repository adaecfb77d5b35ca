/*
 * Stand-in for the Minecraft server (not the real host): started in a server folder, it loads
 * every plugins/*.jar by its plugin.yml, enables each, and reads console lines:
 *   join NAME LEVEL [PERMISSION ...]   a player logs in and joins
 *   chat NAME TEXT...                  the player chats; prints the chat line
 *   level NAME N                       the player's level changes to N
 *   stop                               disables the plugins and exits (as does end of input)
 *   anything else                      a console command for the plugin that declares it
 * It prints what players would see: chat lines, list names ([list] NAME: ...), messages
 * ([to NAME] ...) and broadcasts.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private static final Logger log = Logger.getLogger("Minecraft");

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	/** A server in the current folder, printing to out. */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
		new File("plugins").mkdirs();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && server.command(line); line = in.readLine()) {
		}
		server.disable();
	}

	/** Loads the plugin whose plugin.yml the class loader holds. */
	public Server load(ClassLoader loader) throws Exception {
		plugins.add(JavaPlugin.load(this, loader));
		return this;
	}

	public void enable() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onEnable();
			} catch (RuntimeException e) {
				log.log(Level.SEVERE, "Error while enabling " + plugin.getDescription().getFullName(), e);
			}
		}
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onDisable();
			} catch (RuntimeException e) {
				log.log(Level.SEVERE, "Error while disabling " + plugin.getDescription().getFullName(), e);
			}
			HandlerList.unregisterAll(plugin);
		}
	}

	/** Runs one console line; false for stop. */
	public boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "stop":
				return false;
			case "join":
				Player player = new Player(words[1], Integer.parseInt(words[2]), Arrays.asList(words).subList(3, words.length), out);
				players.put(player.getName(), player);
				pluginManager.callEvent(new PlayerLoginEvent(player));
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "chat":
				player = players.get(words[1]);
				String text = line.trim().split("\\s+", 3)[2];
				AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(player, "<%1$s> %2$s");
				pluginManager.callEvent(async);
				PlayerChatEvent chat = new PlayerChatEvent(player, async.getFormat());
				pluginManager.callEvent(chat);
				out.println(String.format(chat.getFormat(), player.getDisplayName(), text));
				break;
			case "level":
				player = players.get(words[1]);
				int oldLevel = player.getLevel();
				player.setLevel(Integer.parseInt(words[2]));
				pluginManager.callEvent(new PlayerLevelChangeEvent(player, oldLevel, player.getLevel()));
				break;
			default:
				for (JavaPlugin plugin : plugins) {
					if (plugin.getDescription().getCommands().containsKey(words[0])) {
						plugin.onCommand(out::println, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
						return true;
					}
				}
				out.println("Unknown command: " + words[0]);
			}
		} catch (RuntimeException e) {
			log.log(Level.WARNING, "Could not run: " + line, e);
		}
		return true;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** To every online player. */
	public void broadcastMessage(String message) {
		// Every online player gets it, with no permission check and no count returned; Bukkit's
		// sends it only to holders of bukkit.broadcast.user and returns how many.
		out.println("[broadcast] " + message);
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}
}
