// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.lwjgl.glfw.GLFW;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    /**
     * Ignores the inventory and title, which Minecraft stores.
     */
    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        this.menu = menu;
    }

    public List<AbstractWidget> children() {
        return this.children;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        this.children.clear();
        this.init();
        this.setInitialFocus();
    }

    protected void init() {
    }

    protected void setInitialFocus() {
    }

    protected void setInitialFocus(AbstractWidget widget) {
        this.setFocused(widget);
    }

    public void setFocused(AbstractWidget widget) {
        if (this.focused != null)
            this.focused.setFocused(false);
        this.focused = widget;
        widget.setFocused(true);
    }

    protected <W extends AbstractWidget> W addRenderableWidget(W widget) {
        this.children.add(widget);
        return widget;
    }

    public void resize(Minecraft minecraft, int width, int height) {
        this.init(minecraft, width, height);
    }

    /**
     * Only Escape closes; Minecraft also closes on the inventory key.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE)
            this.minecraft.player.closeContainer();
        return keyCode == GLFW.GLFW_KEY_ESCAPE;
    }

    public boolean charTyped(char codePoint, int modifiers) {
        // Throws when nothing is focused, where Minecraft returns false.
        return this.focused.charTyped(codePoint, modifiers);
    }

    /**
     * Draws only the background, without the widgets, slots and labels Minecraft also renders.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBg(guiGraphics, partialTick, mouseX, mouseY);
    }

    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
}
