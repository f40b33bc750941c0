/*
 * Turns the "totems" config section into tagged items, a chest menu and right-use effects.
 * createTotem stamps each item with its id under the plugin key, and useTotem reads that id back,
 * checks permission and a per-player cooldown, then calls activate and optionally consumes one
 * item. Every value is re-read from the live config on each call, so edits take effect without
 * rebuilding anything. Cooldowns are held in memory only, keyed by player UUID.
 */
package fr.obtavan.luckytotems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class TotemManager {

    private final LuckyTotemsPlugin plugin;
    /**
     * Maps a player UUID to the epoch milliseconds of their last successful use; an absent entry
     * counts as 0, meaning never used.
     */
    private final Map<UUID, Long> cooldowns = new HashMap<>();

    public TotemManager(LuckyTotemsPlugin plugin) {
        this.plugin = plugin;
    }

    public Set<String> getTotemIds() {
        if (plugin.getConfig().getConfigurationSection("totems") == null) {
            return Collections.emptySet();
        }
        // Only top-level keys are returned; each key is a totem id.
        return plugin.getConfig().getConfigurationSection("totems").getKeys(false);
    }

    public ItemStack createTotem(String id, int amount) {
        String base = "totems." + id + ".";
        Material material = Material.matchMaterial(plugin.getConfig().getString(base + "material", "TOTEM_OF_UNDYING"));
        // A missing or unknown material name falls back to a totem of undying.
        if (material == null) material = Material.TOTEM_OF_UNDYING;

        // Amounts below 1 are raised to 1, so zero or negative requests still yield one item.
        ItemStack item = new ItemStack(material, Math.max(1, amount));
        ItemMeta meta = item.getItemMeta();
        if (meta == null) {
            return item;
        }

        meta.setDisplayName(plugin.color(plugin.getConfig().getString(base + "name", "&eUnknown Totem")));
        List<String> lore = new ArrayList<>();
        for (String line : plugin.getConfig().getStringList(base + "lore")) {
            lore.add(plugin.color(line));
        }
        // The id is also shown as a visible last lore line, after the configured lore.
        lore.add(plugin.color("&8ID: " + id));
        meta.setLore(lore);
        // This tag, not the name or lore, is what useTotem and the menu listener use to recognise
        // the item.
        meta.getPersistentDataContainer().set(plugin.getTotemKey(), PersistentDataType.STRING, id);
        item.setItemMeta(meta);

        return item;
    }

    public Inventory createMenu() {
        Inventory inventory = Bukkit.createInventory(null, 27, plugin.color(plugin.getConfig().getString("settings.menu-title", "&6Lucky Totems")));
        // Fill slots 10-16 and 19-25, leaving the outer columns empty
        int slot = 10;
        // Holds at most 14 totems; ids beyond that are left out of the menu.
        for (String id : getTotemIds()) {
            inventory.setItem(slot, createTotem(id, 1));
            slot++;
            // Stepping past 16 skips the edge slots 17 and 18, and reaching 26 stops before the
            // bottom row.
            if (slot == 17) slot = 19;
            if (slot >= 26) break;
        }
        return inventory;
    }

    /**
     * Returns false only when the item carries no totem id; any tagged item returns true, even
     * when permission or cooldown blocks it.
     */
    public boolean useTotem(Player player, ItemStack item) {
        if (item == null || !item.hasItemMeta()) {
            return false;
        }

        String id = item.getItemMeta().getPersistentDataContainer().get(plugin.getTotemKey(), PersistentDataType.STRING);
        if (id == null) {
            return false;
        }

        if (!player.hasPermission("luckytotems.use")) {
            player.sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.no-permission")));
            return true;
        }

        long now = System.currentTimeMillis();
        // Seconds from config become milliseconds: the default 45 gives 45000.
        long cooldownMillis = plugin.getConfig().getLong("settings.cooldown-seconds", 45) * 1000L;
        long lastUse = cooldowns.getOrDefault(player.getUniqueId(), 0L);
        long remaining = (lastUse + cooldownMillis) - now;

        if (remaining > 0) {
            String msg = plugin.getConfig().getString("messages.cooldown", "&cCooldown: {time}s")
                    .replace("{time}", String.valueOf((remaining + 999) / 1000));
            player.sendMessage(plugin.prefix() + plugin.color(msg));
            return true;
        }

        activate(player, id);
        // The cooldown starts only after a successful activation, not on denied attempts.
        cooldowns.put(player.getUniqueId(), now);

        if (plugin.getConfig().getBoolean("settings.consume-on-use", true)) {
            // Reduces the stack passed in by one; at amount 0 the stack empties.
            item.setAmount(item.getAmount() - 1);
        }

        String name = plugin.getConfig().getString("totems." + id + ".name", id);
        player.sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.used", "&aUsed {totem}").replace("{totem}", name)));
        return true;
    }

    private void activate(Player player, String id) {
        String base = "totems." + id + ".";
        // Effects are chosen by the lowercase id, so a config key such as "Speed" still matches
        // the speed case.
        switch (id.toLowerCase(Locale.ROOT)) {
            case "speed" -> player.addPotionEffect(new PotionEffect(
                    PotionEffectType.SPEED,
                    plugin.getConfig().getInt(base + "duration-seconds", 20) * 20,
                    plugin.getConfig().getInt(base + "amplifier", 1)
            ));
            case "healing" -> {
                double heal = plugin.getConfig().getDouble(base + "heal-amount", 10.0);
                double maxHealth = Objects.requireNonNull(player.getAttribute(Attribute.GENERIC_MAX_HEALTH)).getValue();
                // Healing is capped at max health: with 15 of 20 health and heal 10, health
                // becomes 20.
                player.setHealth(Math.min(maxHealth, player.getHealth() + heal));
            }
            case "miner" -> player.addPotionEffect(new PotionEffect(
                    PotionEffectType.FAST_DIGGING,
                    plugin.getConfig().getInt(base + "duration-seconds", 30) * 20,
                    plugin.getConfig().getInt(base + "amplifier", 1)
            ));
            case "luck" -> {
                player.addPotionEffect(new PotionEffect(
                        PotionEffectType.LUCK,
                        plugin.getConfig().getInt(base + "duration-seconds", 60) * 20,
                        plugin.getConfig().getInt(base + "amplifier", 0)
                ));
                player.getInventory().addItem(new ItemStack(Material.EMERALD, 1));
            }
            // The two false flags disable fire and block breaking; the default power is 0.0.
            case "blast" -> player.getWorld().createExplosion(player.getLocation(), (float) plugin.getConfig().getDouble(base + "power", 0.0), false, false, player);
            // Any other id just glows for 200 ticks, 10 seconds.
            default -> player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 200, 0));
        }

        // The particles and sound play for every id, including the default case.
        player.getWorld().spawnParticle(Particle.TOTEM, player.getLocation().add(0, 1, 0), 35, 0.5, 0.8, 0.5, 0.1);
        player.getWorld().playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1f, 1.2f);
    }
}
