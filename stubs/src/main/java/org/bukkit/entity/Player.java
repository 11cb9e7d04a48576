// Stand-in for the Bukkit server API: a player with health, food, flight, game mode and open inventory.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    private final Server server;
    private final List<String> messages = new ArrayList<>();
    private final Inventory enderChest = new Inventory(null, 27, "Ender Chest");
    private Inventory openInventory;
    private double health = 20;
    private int foodLevel = 20;
    private boolean allowFlight;
    private boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** Every message this player was sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    /** An op holds every permission, as for permissions that default to op. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean performCommand(String commandLine) {
        return server.dispatchCommand(this, commandLine);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /** Opens a crafting grid; with force, no crafting table needs to stand at the location. */
    public void openWorkbench(Location location, boolean force) {
        openInventory(new Inventory(null, 10, "Crafting"));
    }

    public void closeInventory() {
        openInventory = null;
    }
}
