// Stand-in for Bukkit's AsyncPlayerChatEvent (not the real API): a player chats; fired first, its format gives the chat line from the display name (%1$s) and the text (%2$s).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	private String format;

	public AsyncPlayerChatEvent(Player player, String format) {
		super(player);
		this.format = format;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Any format is kept; Bukkit's setFormat tries it first and throws on an invalid one.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
}
