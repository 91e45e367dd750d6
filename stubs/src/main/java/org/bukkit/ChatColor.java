// Stand-in for Bukkit 1.12.2's ChatColor (stubs/): the colours Hub3 names, and '&' codes turned into '§' codes.
package org.bukkit;

public enum ChatColor {
    /**
     * This stub has eight colours, while Bukkit's ChatColor has all sixteen plus the formatting
     * codes.
     */
    BLUE('9'), AQUA('b'), GREEN('a'), GOLD('6'), RED('c'), YELLOW('e'), LIGHT_PURPLE('d'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        StringBuilder text = new StringBuilder(textToTranslate);
        for (int i = 0; i + 1 < text.length(); i++) {
            char next = Character.toLowerCase(text.charAt(i + 1));
            if (text.charAt(i) == altColorChar && "0123456789abcdefklmnor".indexOf(next) >= 0) {
                text.setCharAt(i, '§');
                text.setCharAt(i + 1, next);
            }
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
