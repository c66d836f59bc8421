// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Throws on a missing texture, where Minecraft draws its missing-texture pattern instead.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        this.drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        this.drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " colour " + Integer.toHexString(color));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        this.drawn.add("text \"" + text + "\" at " + x + "," + y + " colour " + Integer.toHexString(color));
        return x + font.width(text);
    }
}
