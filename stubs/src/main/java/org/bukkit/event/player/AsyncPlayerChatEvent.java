// Stand-in for Bukkit 1.12.2's AsyncPlayerChatEvent (stubs/).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public AsyncPlayerChatEvent(Player player) {
        super(player);
    }
}
