/*
 * Handles clicks only in page-2 menu inventories. Each such click is cancelled so no item moves.
 * Three raw slots act: 40 runs "tools reload" as the player, 48 opens a new page-1 menu and 49
 * closes the menu.
 */
package ca.teltanix.toolsx.events;

import ca.teltanix.toolsx.Main;
import ca.teltanix.toolsx.inventories.ToolsScreen;
import ca.teltanix.toolsx.inventories.ToolsScreen2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The buttons of page 2 of the tools menu: Reload, Go Back and Close Menu.
 */
public class GUIEvents2 implements Listener {

    private final Main plugin;

    public GUIEvents2(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // Clicks in any other inventory keep their normal behaviour, and page-1 clicks are left to
        // the page-1 listener.
        if(!(e.getInventory().getHolder() instanceof ToolsScreen2)) {
            return;
        }

        e.setCancelled(true);

        Player p = (Player) e.getWhoClicked();

        switch(e.getRawSlot()) {
            case 40: p.performCommand("tools reload"); break;
            case 48: p.openInventory(new ToolsScreen().getInventory()); break;
            case 49: p.closeInventory(); break;
            default: break;
        }
    }

}
