// Stand-in for Minecraft.
package net.minecraft.util;

public class StringUtil {
    public static String filterText(String text) {
        // Keeps the section sign, which Minecraft's filter removes.
        return text.replaceAll("\\p{Cntrl}", "");
    }
}
