// Stand-in for Bukkit's ChatColor (not the real API): a colour or format code that prints as "§" and its character.
package org.bukkit;

public final class ChatColor {

	private static final String CODES = "0123456789abcdefklmnor";

	/**
	 * Only two named constants exist here; Bukkit's ChatColor names every code.
	 */
	public static final ChatColor DARK_RED = new ChatColor('4');
	public static final ChatColor DARK_GRAY = new ChatColor('8');

	private final char code;

	private ChatColor(char code) {
		this.code = code;
	}

	/** The colour or format for a code from 0-9, a-f, k-o or r; null for any other. */
	public static ChatColor getByChar(String code) {
		return CODES.indexOf(code.charAt(0)) < 0 ? null : new ChatColor(code.charAt(0));
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
