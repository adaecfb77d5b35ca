/*
 * Tests that the chat name and the list name show the player's current level after a level change,
 * and that only the list name is cut.
 */
package me.lanvabex.levels;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class levelsTest {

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
	public void chatAndListNamesAreRebuiltAtEachMessage() throws Exception {
		// After level Bob 4 the lines carry 4 alone. Maximilia# is 16 chars: §8 makes 2, [10]
		// makes 4, Maximilia makes 9, and # makes 1. The chat name keeps Maximilian123 whole.
		assertEquals(Arrays.asList("[list] Bob: §8[2]Bob", "<§8[lv 2]Bob> hi", "[list] Bob: §8[4]Bob", "<§8[lv 4]Bob> hi",
				"[list] Maximilian123: §8[10]Maximilia#", "<§8[lv 10]Maximilian123> hi"),
				serve("join Bob 2", "chat Bob hi", "level Bob 4", "chat Bob hi", "join Maximilian123 10", "chat Maximilian123 hi"));
	}
}
