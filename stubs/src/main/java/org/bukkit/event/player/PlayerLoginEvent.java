// Stand-in for Bukkit's PlayerLoginEvent (not the real API): a player logs in, before joining.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * There is no result here, so a login cannot be refused, unlike Bukkit's.
 */
public class PlayerLoginEvent extends PlayerEvent {

	public PlayerLoginEvent(Player player) {
		super(player);
	}
}
