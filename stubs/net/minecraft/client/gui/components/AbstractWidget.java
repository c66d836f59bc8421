// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
    private boolean focused;

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    public boolean charTyped(char codePoint, int modifiers) {
        return false;
    }
}
