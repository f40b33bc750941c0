// Stand-in for a Minecraft server: runs the plugin and Steve's lines.
package org.bukkit;

import java.io.*;
import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static PluginManager pluginManager;
    private static Player steve;

    public static PluginManager getPluginManager() { return pluginManager; }
    /**
     * The holder is ignored here, unlike Bukkit, whose inventory returns it from getHolder.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
    /**
     * Only Steve can be found here, unlike Bukkit, which searches all online players.
     */
    public static Player getPlayerExact(String name) { return steve.getName().equals(name) ? steve : null; }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.DESCRIPTION.getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        steve = new Player();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; System.out.println("[inventory] " + steve.getInventory())) {
            String[] words = line.split(" ");
            InventoryView view = steve.getOpenInventory();
            if (line.startsWith("/")) plugin.getCommand(words[0].substring(1)).execute(steve, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            else if (words[0].equals("use")) pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, steve.getInventory().getItem(Integer.parseInt(words[1]))));
            else pluginManager.callEvent(new InventoryClickEvent(view, view.getTopInventory(), view.getTopInventory().getItem(Integer.parseInt(words[1])), steve));
        }
    }
}
