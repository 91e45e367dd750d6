// Stand-in for Bukkit 1.12.2's Plugin (stubs/).
package org.bukkit.plugin;

public interface Plugin {
}
