/*
 * Builds the first page of a six-row tools menu as the holder of its own inventory, with all 54
 * slots filled. Fifteen labelled buttons cover actions such as crafting, game modes, time,
 * feeding, flying, reloading, paging and closing, and grey panes fill the other 39 slots. The
 * constructor creates the inventory and fills it at once, and getInventory hands out that same
 * instance to open for a player. Because this object is the holder, code that handles clicks can
 * tell this menu apart from others by its holder type.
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

public class ToolsScreen implements InventoryHolder {

    /**
     * Created once per ToolsScreen object. Each new screen has its own inventory, so players
     * opening separate screens do not share slots.
     */
    private Inventory inv;

    public ToolsScreen() {
        // 54 slots is six rows of nine, so a slot index is row*9 + column, both counted from zero.
        // Passing this as the holder links the inventory back to this object.
        inv = Bukkit.createInventory(this, 54, "Tools Menu || Page 1");

        // Runs after inv is assigned, because init writes straight into it.
        init();
    }

    /**
     * Places each button at a fixed slot, then fills every other slot with a pane. No slot is
     * written twice, so the order of the calls does not matter. For example, crafting at 10 is row
     * 1, column 1, and ender chest at 16 is row 1, column 7, a mirrored pair on the second row.
     */
    private void init() {

        ItemStack item = this.createItem("§3§lCrafting Table", Material.CRAFTING_TABLE, Collections.singletonList("§7Opens an crafting table."));

        inv.setItem(10, item);

        item = this.createItem("§3§lCreative", Material.GRASS_BLOCK, Collections.singletonList("§7Switches gamemode to creative."));

        inv.setItem(20, item);

        item = this.createItem("§3§lSurvival", Material.DIAMOND_SWORD, Collections.singletonList("§7Switches gamemode to survival."));

        inv.setItem(24, item);

        item = this.createItem("§3§lSpectator", Material.GHAST_SPAWN_EGG, Collections.singletonList("§7Switches gamemode to spectator."));

        inv.setItem(34, item);

        item = this.createItem("§3§lAdventure", Material.COBWEB, Collections.singletonList("§7Switches gamemode to adventure."));

        inv.setItem(28, item);

        // Shown as a button, but its lore marks it as not yet active. Slot 22 is row 2, column 4,
        // the centre of the third row.
        item = this.createItem("§3§lGod Mode", Material.ENCHANTED_GOLDEN_APPLE, Collections.singletonList("§cComing soon!"));

        inv.setItem(22, item);

        item = this.createItem("§3§lEnderChest", Material.ENDER_CHEST, Collections.singletonList("§7Opens an enderchest."));

        inv.setItem(16, item);

        item = this.createItem("§3§lReload", Material.FIREWORK_ROCKET, Collections.singletonList("§7Reloads the plugin."));

        // Slot 40 is row 4, column 4, directly above the close button.
        inv.setItem(40, item);

        item = this.createItem("§f§lNext Page", Material.BEETROOT, Collections.singletonList("§7Click to go to page 2."));

        // Slot 50 sits right of the close button at 49, the bottom-centre slot (5*9 + 4). Page 2
        // puts its back button at 48, on the left.
        inv.setItem(50, item);

        item = this.createItem("§c§lClose Menu", Material.BARRIER, Collections.singletonList("§7Click to close the menu."));

        inv.setItem(49, item);

        item = this.createItem("§3§lDay", Material.SUNFLOWER, Collections.singletonList("§7Makes it day time."));

        // Day and night take the two bottom corners: 45 = 5*9 + 0 and 53 = 5*9 + 8.
        inv.setItem(45, item);

        item = this.createItem("§3§lNight", Material.ZOMBIE_SPAWN_EGG, Collections.singletonList("§7Makes it night time."));

        inv.setItem(53, item);

        item = this.createItem("§3§lFeed", Material.BEEF, Collections.singletonList("§7Fills your hunger."));

        // Feed, fly and heal sit at 0, 4 and 8: the left end, centre and right end of the top row.
        inv.setItem(0, item);

        item = this.createItem("§3§lHeal", Material.GOLDEN_CARROT, Collections.singletonList("§7Fills your health and hunger."));

        inv.setItem(8, item);

        item = this.createItem("§3§lFly", Material.FEATHER, Collections.singletonList("§7Toggles fly mode."));

        inv.setItem(4, item);


        // Filler panes get a colour code alone as their name and no lore, so hovering shows no
        // readable label. A fresh stack is made for each slot.
        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(1, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(2, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(3, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(5, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(6, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(7, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(9, item);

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

        inv.setItem(17, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(18, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(19, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(21, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(23, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(25, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(26, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(27, item);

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

        inv.setItem(46, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(47, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(48, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(51, item);

        item = this.createItem("§7", Material.GRAY_STAINED_GLASS_PANE, null);

        inv.setItem(52, item);
    }



    /**
     * Builds a one-item stack with the given display name and lore. The names already carry
     * section-sign colour codes, so no '&' translation happens here. getItemMeta returns a copy,
     * which is why the edited meta must be written back with setItemMeta before returning.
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
     * Returns the inventory built in the constructor, the same instance on every call, as
     * InventoryHolder expects.
     */
    public Inventory getInventory() {
        return inv;
    }
}
