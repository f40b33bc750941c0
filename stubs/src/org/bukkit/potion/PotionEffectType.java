// Bukkit stand-in.
package org.bukkit.potion;

public enum PotionEffectType { SPEED, FAST_DIGGING, LUCK, GLOWING }
