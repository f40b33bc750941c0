// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class World {
    public void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks, Player source) { System.out.println("[explosion] power " + power + " at " + location); }
    /**
     * Particles and sounds are dropped here, unlike in Bukkit.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {}
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
}
