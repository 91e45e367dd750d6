// Stand-in for Bukkit 1.12.2's GameMode (stubs/).
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
