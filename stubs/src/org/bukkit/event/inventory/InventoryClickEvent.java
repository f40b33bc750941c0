// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public record InventoryClickEvent(InventoryView getView, Inventory getClickedInventory, ItemStack getCurrentItem, Player getWhoClicked) {
    /**
     * Cancelling does nothing here.
     */
    public void setCancelled(boolean cancel) {}
}
