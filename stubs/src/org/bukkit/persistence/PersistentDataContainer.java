// Bukkit stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, String> {
    public void set(NamespacedKey key, PersistentDataType type, String value) { put(key, value); }
    /**
     * The type argument is ignored here.
     */
    public String get(NamespacedKey key, PersistentDataType type) { return get(key); }
}
