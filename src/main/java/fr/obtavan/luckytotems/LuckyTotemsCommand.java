/*
 * Opens the manager's totem menu for a player who runs the command; any other sender gets the
 * messages.players-only text instead.
 */
package fr.obtavan.luckytotems;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class LuckyTotemsCommand implements CommandExecutor {

    private final LuckyTotemsPlugin plugin;
    private final TotemManager manager;

    public LuckyTotemsCommand(LuckyTotemsPlugin plugin, TotemManager manager) {
        this.plugin = plugin;
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.players-only")));
            return true;
        }

        player.openInventory(manager.createMenu());
        // Both branches return true, so the usage text is never sent for this command.
        return true;
    }
}
