// Stand-in for Bukkit 1.12.2's CommandSender (stubs/): a player or the console.
package org.bukkit.command;

public interface CommandSender {
}
