/*
 * Tests the YAML config: every test starts with no config.yml under plugins/Levels. start and type
 * share one buffer, so a test can read what one server printed since its start, edit the file, and
 * then start again or reload in place.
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
import org.junit.Before;
import org.junit.Test;

public class levelsTest {

	private static final Path CONFIG = Path.of("plugins/Levels/config.yml");

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** Starts the stand-in server with this part, loaded by its plugin.yml. */
	private Server start() throws Exception {
		// Clears what an earlier server in the same test printed.
		printed.reset();
		Server server = new Server(new PrintStream(printed, true, StandardCharsets.UTF_8)).load(getClass().getClassLoader());
		server.enable();
		return server;
	}

	/** Types the console lines; gives all the server printed since its start. */
	private List<String> type(Server server, String... lines) {
		for (String line : lines) {
			server.command(line);
		}
		return Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n"));
	}

	@Before
	public void freshConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void configIsWrittenWithDefaultsAndEditsAreReadAtNextStart() throws Exception {
		start().disable();
		// The values are dumped as quoted strings, so the activate flags are text, not YAML
		// booleans.
		assertEquals("chat:\n  activate: 'true'\n  color: f\n  prefix: '[lv &level]'\n"
				+ "list:\n  activate: 'true'\n  color: c\n  prefix: '[&level]'\n", Files.readString(CONFIG));
		// Keys left out fall back to their defaults, so the list keeps the prefix [&level] but
		// takes colour a.
		Files.writeString(CONFIG, "chat:\n  activate: 'false'\nlist:\n  color: a\n");
		assertEquals(Arrays.asList("[list] Alice: §a[5]Alice", "[to Alice] 5", "<Alice> hi"),
				type(start(), "join Alice 5 levels.user", "chat Alice hi"));
	}

	@Test
	public void chatPrefixForLevelsUsersOnly() throws Exception {
		// The chat prefix goes before the whole <name> format. Bob, without levels.user, gets no
		// list line, no level message and a plain chat line.
		assertEquals(Arrays.asList("[list] Alice: §c[5]Alice", "[to Alice] 5", "§f[lv 5]<Alice> hi", "<Bob> hi"),
				type(start(), "join Alice 5 levels.user", "join Bob 5", "chat Alice hi", "chat Bob hi"));
	}

	@Test
	public void listNameAtLoginFollowsEachLevelChange() throws Exception {
		assertEquals(Arrays.asList("[list] Alice: §c[5]Alice", "[to Alice] 5", "[list] Alice: §c[6]Alice", "[list] Alice: §c[0]Alice",
				"[list] Maximilian12345: §c[5]Maximilian#", "[to Maximilian12345] 5"),
				type(start(), "join Alice 5 levels.user", "level Alice 6", "level Alice 0", "join Maximilian12345 5 levels.user"));
	}

	@Test
	public void reloadReadsTheEditedConfigAndAddsEachPrefixOnce() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// With the list off at start, the join prints nothing at all, not even the level message,
		// so the reload lines come first in the output.
		Files.writeString(CONFIG, "list:\n  activate: 'false'\n");
		Server server = start();
		type(server, "join Alice 5 levels.user");
		Files.writeString(CONFIG, "chat:\n  color: a\n  prefix: '{&level}'\n");
		assertEquals(Arrays.asList("§4reloading Levels...", "§4reloading Levels complete!", "§a{5}<Alice> hi", "[list] Alice: §c[6]Alice"),
				type(server, "levels", "chat Alice hi", "level Alice 6"));
	}
}
