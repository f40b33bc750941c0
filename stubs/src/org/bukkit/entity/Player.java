// Bukkit stand-in: Steve, an operator; prints what he sees.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    private final Inventory inventory = new Inventory(36, "Crafting");
    private InventoryView view = new InventoryView(inventory);
    private double health = 20;

    public String getName() { return "Steve"; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }
    /**
     * Every permission is granted here, unlike Bukkit, which checks the player's permissions.
     */
    public boolean hasPermission(String permission) { return true; }
    public void sendMessage(String message) { System.out.println("[message] " + ChatColor.stripColor(message)); }
    public void addPotionEffect(PotionEffect effect) { System.out.println("[effect] " + effect); }
    /**
     * Any attribute reads a fixed 20 here.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return () -> 20; }
    public double getHealth() { return health; }
    public void setHealth(double health) { System.out.println("[health] " + (this.health = health)); }
    public Inventory getInventory() { return inventory; }
    public World getWorld() { return new World(); }
    public Location getLocation() { return new Location(0, 64, 0); }
    public void openInventory(Inventory inventory) { view = new InventoryView(inventory); }
    public InventoryView getOpenInventory() { return view; }
}
