/*
 * Builds the second page of the tools menu in the same six-row layout as page 1, as the holder of
 * its own 54-slot inventory. Only four slots carry labelled buttons: reload, go back, close and a
 * placeholder for future features. The other 50 slots all hold grey panes. The constructor fills
 * the inventory at once, and getInventory returns that instance for opening.
 */
package ca.teltanix.toolsx.inventories;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ToolsScreen2 implements InventoryHolder {

    /**
     * Each ToolsScreen2 object owns a separate inventory, built in the constructor.
     */
    private Inventory inv;

    public ToolsScreen2() {
        // The same size as page 1, so the shared controls line up; the title differs only in the
        // page number.
        inv = Bukkit.createInventory(this, 54, "Tools Menu || Page 2");

        // Must follow the assignment above, because init writes straight into inv.
        init();
    }

    /**
     * Places the four buttons, then panes in every other slot from 0 to 53. Each slot is written
     * once, so the order of the calls does not matter.
     */
    private void init() {
        ItemStack item = this.createItem("§3§lReload", Material.FIREWORK_ROCKET, Collections.singletonList("§7Reloads the plugin."));

        // Reload stays at slot 40 and close at 49, the same slots as on page 1, so those buttons
        // keep their position when paging.
        inv.setItem(40, item);

        // The back button reuses the material of page 1's next-page item but sits at 48 (5*9 + 3),
        // left of close, while next page is at 50. Only the slot and the menu title tell the two
        // paging buttons apart.
        item = this.createItem("§f§lGo Back", Material.BEETROOT, Collections.singletonList("§7Click to go back to page 1."));

        inv.setItem(48, item);

        item = this.createItem("§c§lClose Menu", Material.BARRIER, Collections.singletonList("§7Click to close the menu."));

        inv.setItem(49, item);

        // Slot 22 is row 2, column 4, the centre of the menu and the same spot that holds the god
        // mode item on page 1.
        item = this.createItem("§3§lMore Coming!", Material.BOOK, Collections.singletonList("§7More features coming in future updates!"));

        inv.setItem(22, item);


        // Filler panes have a colour code alone as their name and null lore. Slots 0 to 21 are all
        // filled here, because page 2 has no buttons in the upper rows.
        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(0, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(1, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(2, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(3, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(4, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(5, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(6, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(7, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(8, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(9, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(10, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(11, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(12, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(13, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(14, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(15, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(16, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(17, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(18, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(19, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(20, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(21, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(23, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(24, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(25, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(26, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(27, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(28, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(29, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(30, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(31, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(32, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(33, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(34, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(35, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(36, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(37, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(38, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(39, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(41, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(42, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(43, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(44, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(45, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(46, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(47, item);



        // Slots 48 and 49 are skipped in this run because the back and close buttons already
        // occupy them; 50 to 53 finish the bottom row.
        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(50, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(51, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(52, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(53, item);

    }

    /**
     * The same helper as on page 1: it makes a one-item stack, uses the name with its section-sign
     * codes as given, and accepts null lore. The meta from getItemMeta is a copy, so it takes
     * effect only once written back with setItemMeta.
     */
    private ItemStack createItem(String name, Material mat, List<String> lore) {

        ItemStack item = new ItemStack(mat, 1);

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        meta.setLore(lore);

        item.setItemMeta(meta);

        return item;
    }


    /**
     * Returns the inventory created in the constructor, the same object on every call.
     */
    public Inventory getInventory() {
        return inv;
    }
}
