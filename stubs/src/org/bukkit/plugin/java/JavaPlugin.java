// Bukkit stand-in: reads plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import java.util.*;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public static final YamlConfiguration DESCRIPTION = load("plugin.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private YamlConfiguration config;

    protected JavaPlugin() {
        for (String name : DESCRIPTION.getConfigurationSection("commands").getKeys(false)) commands.put(name, new PluginCommand(DESCRIPTION.getString("commands." + name + ".usage")));
    }

    private static YamlConfiguration load(String file) { return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + file))); }
    public abstract void onEnable();
    /**
     * Reads the resource only and writes no file.
     */
    public void saveDefaultConfig() { config = load("config.yml"); }
    /**
     * This is null before saveDefaultConfig runs, unlike Bukkit, which loads the config on first
     * call.
     */
    public YamlConfiguration getConfig() { return config; }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public String getName() { return DESCRIPTION.getString("name"); }
}
