/*
 * Helpers for chat text: turning &-codes into colours, sending prefixed messages, and picking a
 * random colour from a bounded random integer.
 */
package com.dalsalix.hub3.Utilities;

import com.dalsalix.hub3.HubCore;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class StringUtil {
	public static String translateColor(final String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public static void sendMessage(Player p, String message) {
		// The prefix is joined on before translation, so &-codes inside the prefix are coloured
		// too.
		p.sendMessage(StringUtil.translateColor(HubCore.PREFIX + message));
	}

	public static ChatColor randomColor() {
		final int r = randInt(0, 6);
		if (r == 0) {
			return ChatColor.BLUE;
		} else if (r == 1) {
			return ChatColor.AQUA;
		} else if (r == 2) {
			return ChatColor.GREEN;
		} else if (r == 3) {
			return ChatColor.GOLD;
		} else if (r == 4) {
			return ChatColor.RED;
		} else if (r == 5) {
			return ChatColor.YELLOW;
		} else if (r == 6) {
			return ChatColor.LIGHT_PURPLE;
		} else {
			return ChatColor.WHITE;
		}
	}

	public static int randInt(final int min, final int max) {
		final Random rand = new Random();
		// Both bounds are included: randInt(0, 6) calls nextInt(7), which gives 0 to 6.
		return rand.nextInt((max - min) + 1) + min;
	}
}
