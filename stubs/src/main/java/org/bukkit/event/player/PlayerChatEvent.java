// Stand-in for Bukkit's PlayerChatEvent (not the real API): a player chats; fired after AsyncPlayerChatEvent, its format gives the chat line from the display name (%1$s) and the text (%2$s).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {

	private String format;

	public PlayerChatEvent(Player player, String format) {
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
