// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Component(String getString, int color) {
    public static Component empty() {
        return literal("");
    }

    public static Component literal(String text) {
        return new Component(text, 0xffffff);
    }

    public static Component translatable(String key) {
        // The key itself becomes the text; Minecraft translates it.
        return literal(key);
    }

    public Component withColor(int color) {
        return new Component(this.getString, color);
    }
}
