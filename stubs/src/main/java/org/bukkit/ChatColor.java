// Stand-in for the Bukkit server API: colour codes in chat text.
package org.bukkit;

public final class ChatColor {

    private static final String CODES = "0123456789abcdefklmnor";

    private ChatColor() {
    }

    /** Turns altChar followed by a colour or format code into § and that code; other altChars stay. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altChar && CODES.indexOf(code) >= 0) {
                chars[i] = '§';
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }
}
