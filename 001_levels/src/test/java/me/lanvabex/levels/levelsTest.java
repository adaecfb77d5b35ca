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
		// String.split drops the trailing empty string after the last newline, so the list holds
		// only printed lines.
		return Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n"));
	}

	@Test
	public void chatNameGetsTheLevelOnce() throws Exception {
		assertEquals(Arrays.asList("[list] Alice: §8[3]Alice", "<§8[lv 3]Alice> hi", "<§8[lv 3]Alice> hi"),
				serve("join Alice 3", "chat Alice hi", "chat Alice hi"));
	}

	@Test
	public void listNameAtLoginIsCutTo16() throws Exception {
		// Cut example: §8[3]Maximilian12345 is 20 chars, so it is kept as its first 15 plus #,
		// giving 16.
		assertEquals(Arrays.asList("[list] Alice: §8[3]Alice", "[list] Maximilian12345: §8[3]Maximilian#"),
				serve("join Alice 3", "join Maximilian12345 3"));
	}
}
