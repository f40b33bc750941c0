// Bukkit stand-in: a stack of no items is an empty slot.
package org.bukkit.inventory;

import java.util.StringJoiner;

public class Inventory {
    final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack getItem(int slot) { return items[slot] == null || items[slot].getAmount() < 1 ? null : items[slot]; }

    public void addItem(ItemStack item) {
        // Takes the first empty slot only, whereas Bukkit merges similar stacks and returns
        // leftovers.
        for (int slot = 0; slot < items.length; slot++) if (getItem(slot) == null) { items[slot] = item; return; }
    }

    public String toString() {
        StringJoiner out = new StringJoiner(", ");
        for (int slot = 0; slot < items.length; slot++) if (getItem(slot) != null) out.add(slot + ": " + items[slot]);
        return out.toString();
    }
}
