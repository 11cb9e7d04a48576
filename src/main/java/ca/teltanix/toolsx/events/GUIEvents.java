package ca.teltanix.toolsx.events;

import ca.teltanix.toolsx.Main;
import ca.teltanix.toolsx.inventories.ToolsScreen;
import ca.teltanix.toolsx.inventories.ToolsScreen2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The buttons of page 1 of the tools menu. Each shortcut button has the player run the command it
 * stands for, so permissions and messages are those of the typed command.
 */
public class GUIEvents implements Listener {

    private final Main plugin;

    public GUIEvents(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        if(!(e.getInventory().getHolder() instanceof ToolsScreen)) {
            return;
        }

        // No item may be taken out of the menu or put into it.
        e.setCancelled(true);

        Player p = (Player) e.getWhoClicked();

        // Raw slots past 53 are the player's own inventory below the menu and match no button.
        switch(e.getRawSlot()) {
            case 0: p.performCommand("feed"); break;
            case 4: p.performCommand("fly"); break;
            case 8: p.performCommand("heal"); break;
            case 10: p.performCommand("craft"); break;
            case 16: p.performCommand("enderchest"); break;
            case 20: p.performCommand("creative"); break;
            case 24: p.performCommand("survival"); break;
            case 28: p.performCommand("adventure"); break;
            case 34: p.performCommand("spectator"); break;
            case 40: p.performCommand("tools reload"); break;
            case 45: p.performCommand("day"); break;
            case 49: p.closeInventory(); break;
            case 50: p.openInventory(new ToolsScreen2().getInventory()); break;
            case 53: p.performCommand("night"); break;
            default: break;
        }
    }

}
