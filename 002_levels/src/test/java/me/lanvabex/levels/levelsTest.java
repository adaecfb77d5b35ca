/*
 * Tests a plugin that keeps its settings as key: value lines in plugins/levels/config.txt. A
 * missing file is written with defaults, and an edited file drives the chat and list prefixes at
 * the next start.
 */
package me.lanvabex.levels;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class levelsTest {

	private static final Path CONFIG = Path.of("plugins/levels/config.txt");

	/** Starts the stand-in server with this part, loaded by its plugin.yml, types the lines and stops; gives what it printed. */
	private List<String> serve(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(printed, true, StandardCharsets.UTF_8)).load(getClass().getClassLoader());
		server.enable();
		for (String line : lines) {
			server.command(line);
		}
		server.disable();
		return Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n"));
	}

	@Test
	public void firstStartWritesAndUsesTheDefaults() throws Exception {
		// Deleting first makes this a first start whatever ran before.
		Files.deleteIfExists(CONFIG);
		assertEquals(Arrays.asList("[list] Alice: §f[5]Alice", "[list] Maximilian12345: §f[5]Maximilian#", "<§f[lv 5]Alice> hi"),
				serve("join Alice 5", "join Maximilian12345 5", "chat Alice hi"));
		assertEquals(Arrays.asList("activate_chat: true", "activate_list: true", "color_chat: f", "color_list: f",
				"code_chat: [lv &level]", "code_list: [&level]"), Files.readAllLines(CONFIG));
	}

	@Test
	public void laterStartUsesTheEditedFile() throws Exception {
		// Creates the folder in case no earlier test has, since Files.writeString does not create
		// parent folders.
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "activate_chat: true\nactivate_list: false\ncolor_chat: a\ncolor_list: 6\ncode_chat: (&level)\ncode_list: {&level}\n");
		// activate_list false gives no list line, and the chat uses colour a and the code
		// (&level).
		assertEquals(Arrays.asList("<§a(5)Alice> hi"), serve("join Alice 5", "chat Alice hi"));
		// activate_chat True with a capital counts as off here, giving a plain chat line. The list
		// comes back with colour 6 and {&level}.
		Files.writeString(CONFIG, "activate_chat: True\nactivate_list: true\ncolor_chat: a\ncolor_list: 6\ncode_chat: (&level)\ncode_list: {&level}\n");
		assertEquals(Arrays.asList("[list] Alice: §6{5}Alice", "<Alice> hi"), serve("join Alice 5", "chat Alice hi"));
	}
}
