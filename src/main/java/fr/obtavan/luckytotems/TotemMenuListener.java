/*
 * Makes the totem menu a read-only shop: every click while the menu is open is cancelled, and
 * clicking a valid totem in the top inventory gives the clicker a fresh copy.
 */
package fr.obtavan.luckytotems;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public final class TotemMenuListener implements Listener {

    private final LuckyTotemsPlugin plugin;
    private final TotemManager manager;

    public TotemMenuListener(LuckyTotemsPlugin plugin, TotemManager manager) {
        this.plugin = plugin;
        this.manager = manager;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // The menu is recognised only by its title, so this must use the same key and default as
        // TotemManager.createMenu.
        String title = plugin.color(plugin.getConfig().getString("settings.menu-title", "&6Lucky Totems"));
        if (!event.getView().getTitle().equals(title)) {
            return;
        }

        // Cancelling before the inventory checks also blocks clicks in the player's own inventory
        // while the menu is open.
        event.setCancelled(true);
        if (event.getClickedInventory() == null) {
            return;
        }

        if (event.getClickedInventory() != event.getView().getTopInventory()) {
            return;
        }

        ItemStack item = event.getCurrentItem();
        if (item == null || item.getType().isAir()) {
            return;
        }

        ItemMeta meta = item.getItemMeta();
        String id = meta == null ? null : meta.getPersistentDataContainer().get(plugin.getTotemKey(), PersistentDataType.STRING);
        // Checked against the current config, so items for ids removed since the menu opened give
        // nothing.
        if (id == null || !manager.getTotemIds().contains(id)) {
            return;
        }

        if (!event.getWhoClicked().hasPermission("luckytotems.use")) {
            event.getWhoClicked().sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.no-permission")));
            return;
        }

        // A new item is built rather than handing over the clicked one.
        event.getWhoClicked().getInventory().addItem(manager.createTotem(id, 1));
        event.getWhoClicked().sendMessage(plugin.prefix() + plugin.color(plugin.getConfig().getString("messages.menu-given")));
    }
}
