// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final PersistentDataContainer data = new PersistentDataContainer();
    private String displayName;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    /**
     * Lore is discarded here, unlike in Bukkit.
     */
    public void setLore(List<String> lore) {}
    public PersistentDataContainer getPersistentDataContainer() { return data; }
}
