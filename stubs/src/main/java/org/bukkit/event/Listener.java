// Stand-in for Bukkit's Listener (not the real API): marks a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
