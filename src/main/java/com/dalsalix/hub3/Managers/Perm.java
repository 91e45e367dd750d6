/*
 * Checks players for per-feature permission nodes, and tells them the configured no-permission
 * message when the check fails.
 */
package com.dalsalix.hub3.Managers;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.entity.Player;

public enum Perm {

	 SETSPAWN, HIDER, PVP, GADGET, PARTICLE, ARMOUR, WARP, HAT, COMPASS, BREAK, PLACE,DOUBLEJUMP,SPAWN,CHAT,RELOAD,BOW,HIDERIGNORE,IDLEKICK;

	public static Boolean has(Player p, Perm perm) {
		// The node is the lowercased constant name, so DOUBLEJUMP checks hub.doublejump.
		if (p.hasPermission("hub." + perm.name().toLowerCase())) {
			return true;
		} else {
			StringUtil.sendMessage(p, HubCore.config.getString("Chat.NoPermission"));
			return false;

		}
	}
}
