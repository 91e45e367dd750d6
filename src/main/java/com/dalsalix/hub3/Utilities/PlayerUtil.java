/*
 * Shows a message in the player's action bar; fromLegacyText turns § colour codes into components,
 * while & codes stay as plain text.
 */
package com.dalsalix.hub3.Utilities;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class PlayerUtil {
	public static void sendActionbar(Player p, String message) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
