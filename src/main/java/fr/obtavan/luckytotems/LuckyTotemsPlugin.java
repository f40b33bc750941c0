/*
 * Sets up config-driven totems: onEnable writes the default config, builds the shared item key and
 * a single TotemManager, then gives that manager to both commands and both listeners so they share
 * its cooldown map.
 */
package fr.obtavan.luckytotems;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class LuckyTotemsPlugin extends JavaPlugin {

    private TotemManager totemManager;
    private NamespacedKey totemKey;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // The totem id string is stored under this key inside each item's persistent data.
        totemKey = new NamespacedKey(this, "totem_id");
        totemManager = new TotemManager(this);

        PluginCommand luckyCommand = getCommand("luckytotems");
        // getCommand returns null when plugin.yml does not declare the command, and then it is
        // skipped.
        if (luckyCommand != null) {
            luckyCommand.setExecutor(new LuckyTotemsCommand(this, totemManager));
        }

        PluginCommand giveCommand = getCommand("givetotem");
        if (giveCommand != null) {
            giveCommand.setExecutor(new GiveTotemCommand(this, totemManager));
        }

        Bukkit.getPluginManager().registerEvents(new TotemListener(totemManager), this);
        Bukkit.getPluginManager().registerEvents(new TotemMenuListener(this, totemManager), this);
        getLogger().info("LuckyTotems enabled!");
    }

    public NamespacedKey getTotemKey() {
        return totemKey;
    }

    public String color(String text) {
        // Null becomes an empty string, so config messages read without a default print nothing.
        return ChatColor.translateAlternateColorCodes('&', text == null ? "" : text);
    }

    public String prefix() {
        return color(getConfig().getString("prefix", "&6LuckyTotems &8\u00bb "));
    }
}
