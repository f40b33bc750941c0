/*
 * Passes right-click interactions with the held item to the manager and cancels the event when the
 * manager reports that the item was used as a totem.
 */
package fr.obtavan.luckytotems;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public final class TotemListener implements Listener {

    private final TotemManager manager;

    public TotemListener(TotemManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // All other actions are ignored.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        if (manager.useTotem(event.getPlayer(), event.getItem())) {
            event.setCancelled(true);
        }
    }
}
