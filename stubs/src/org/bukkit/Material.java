// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, TOTEM_OF_UNDYING, EMERALD;

    public static Material matchMaterial(String name) {
        // Bukkit also accepts namespaced and spaced names.
        try { return valueOf(name.toUpperCase()); } catch (IllegalArgumentException e) { return null; }
    }
    public boolean isAir() { return this == AIR; }
}
