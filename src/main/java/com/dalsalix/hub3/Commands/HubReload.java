/*
 * Handles the reload command. A player with the reload permission, or any non-player sender such
 * as the console, reloads the plugin config and gets the Chat.Reload text back. A player without
 * the permission gets no reply.
 */
package com.dalsalix.hub3.Commands;

import com.dalsalix.hub3.HubCore;
import com.dalsalix.hub3.Managers.Perm;
import com.dalsalix.hub3.Utilities.StringUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubReload implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (Perm.has(player, Perm.RELOAD)) {
                HubCore.plugin.reloadConfig();
                StringUtil.sendMessage(player, HubCore.config.getString("Chat.Reload"));
            }
        } else {
            HubCore.plugin.reloadConfig();
            System.out.println(HubCore.config.getString("Chat.Reload"));
        }
        // Always true, so Bukkit never echoes the command's usage text.
        return true;
    }

}
