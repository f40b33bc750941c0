/*
 * Gives a configured totem stack to a named player. After a permission check it reads the player
 * name, the totem id and an optional amount, builds the stack through the manager and adds it to
 * the target's inventory. It then confirms to the sender with the messages.given template, using
 * the id when the totem has no configured name.
 */
package fr.obtavan.luckytotems;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class GiveTotemCommand implements CommandExecutor {

    private final LuckyTotemsPlugin plugin;
    private final TotemManager manager;

    public GiveTotemCommand(LuckyTotemsPlugin plugin, TotemManager manager) {
        this.plugin = plugin;
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("luckytotems.give")) {
            sender.sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.no-permission")));
            return true;
        }
        // Returning false here and below makes the command framework send the usage text.
        if (args.length < 2) {
            return false;
        }

        int amount;
        try {
            // The amount defaults to 1, so Steve speed 3 gives 3, and a non-numeric third word
            // returns false.
            amount = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        } catch (NumberFormatException e) {
            return false;
        }

        Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null || !manager.getTotemIds().contains(args[1])) {
            return false;
        }

        target.getInventory().addItem(manager.createTotem(args[1], amount));
        String name = plugin.getConfig().getString("totems." + args[1] + ".name", args[1]);
        sender.sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.given")
                .replace("{amount}", String.valueOf(amount)).replace("{totem}", name).replace("{player}", target.getName())));
        return true;
    }
}
