// Stand-in for the Bukkit server API: a place in a world; only passed along here.
package org.bukkit;

public class Location {
}
