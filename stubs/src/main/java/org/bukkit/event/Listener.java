// Stand-in for Bukkit 1.12.2's Listener (stubs/).
package org.bukkit.event;

public interface Listener {
}
