/*
 * Client screen for BroadcasterMenu. It shows text boxes for code and name, sliders for red, green
 * and blue, a swatch of the current color and a label when METAR data is present. Each edit in a
 * box and each slider value passes straight to the menu setter, which sends an update to the
 * server. The swatch and the starting values come from the block entity through the menu.
 */
package net.brirelio.radarnetwork.screen.custom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.brirelio.radarnetwork.RadarNetwork;
import org.lwjgl.glfw.GLFW;

public class BroadcasterScreen extends AbstractContainerScreen<BroadcasterMenu> {
    private static final ResourceLocation TEXTURE =
            RadarNetwork.rl("textures/gui/broadcaster.png");

    private EditBox id;
    private EditBox name;
    private ExtendedSlider r;
    private ExtendedSlider g;
    private ExtendedSlider b;

    private boolean hasMetarData;

    public BroadcasterScreen(BroadcasterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void init() {
        super.init();

        // Centers the background image. renderBg repeats this calculation, so widget positions and
        // the texture stay aligned.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        id = new EditBox(this.font, x + 7, y + 7, 36, 16, Component.translatable("gui.broadcaster.id"));
        id.setValue(this.menu.getId());
        // The responder runs on every text change, so each keystroke sends its own update packet.
        id.setResponder(this.menu::setCode);
        id.setEditable(true);
        // These limits match the 4 and 20 characters the menu and the server allow.
        id.setMaxLength(4);

        name = new EditBox(this.font, x + 47, y + 7, 122, 16, Component.translatable("gui.broadcaster.name"));
        name.setValue(this.menu.getName());
        name.setResponder(this.menu::setName);
        name.setEditable(true);
        name.setMaxLength(20);

        int color = this.menu.getColor();

        // Range 0–255, starting at the current red byte, step 1. applyValue runs after the slider
        // value changes and forwards the rounded int.
        r = new ExtendedSlider(x + 8, y + 28, 51, 12, Component.empty(), Component.empty(), 0, 255, (color >> 16) & 0xff, 5, 1, false) {
            @Override
            protected void applyValue() {
                super.applyValue();
                BroadcasterScreen.this.menu.setColorR(this.getValueInt());
            }
        };
        g = new ExtendedSlider(x + 8, y + 43, 51, 12, Component.empty(), Component.empty(), 0, 255, (color >> 8) & 0xff, 5, 1, false) {
            @Override
            protected void applyValue() {
                super.applyValue();
                BroadcasterScreen.this.menu.setColorG(this.getValueInt());
            }
        };
        b = new ExtendedSlider(x + 8, y + 58, 51, 12, Component.empty(), Component.empty(), 0, 255, color & 0xff, 5, 1, false) {
            @Override
            protected void applyValue() {
                super.applyValue();
                BroadcasterScreen.this.menu.setColorB(this.getValueInt());
            }
        };

        this.addRenderableWidget(id);
        this.addRenderableWidget(name);
        this.addRenderableWidget(r);
        this.addRenderableWidget(g);
        this.addRenderableWidget(b);

        // Read once per init, so the label does not update while the screen stays open.
        hasMetarData = this.menu.hasMetarData();
    }

    @Override
    protected void setInitialFocus() {
        this.setInitialFocus(id);
    }

    /**
     * init rebuilds every widget from the menu's values. The typed text is saved first and
     * restored afterwards so a window resize does not discard unsent edits.
     */
    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        String name = this.name.getValue();
        String id = this.id.getValue();
        this.init(minecraft, width, height);
        this.name.setValue(name);
        this.id.setValue(id);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Escape closes the container directly and then still falls through to the checks below.
        if(keyCode == GLFW.GLFW_KEY_ESCAPE) {
            minecraft.player.closeContainer();
        }
        // The text boxes get keys first. canConsumeInput keeps a focused box from passing keys on
        // to super, so typing the inventory key into a box does not close the screen.
        return name.keyPressed(keyCode, scanCode, modifiers) || name.canConsumeInput() ||
                id.keyPressed(keyCode, scanCode, modifiers) || id.canConsumeInput() || super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        guiGraphics.blit(TEXTURE, x, y, 0, 0, imageWidth, imageHeight, 256, 256);
        // The 8-pixel-wide swatch is filled with the packed ARGB color from the block entity. It
        // shows the server-synced color, not the slider positions.
        guiGraphics.fill(x + 62, y + 29, x + 62 + 8, y + 28 + 41, this.menu.getColor());

        if(hasMetarData) {
            guiGraphics.drawString(Minecraft.getInstance().font, "Broadcasting Metar", x + 73, y + 28, 4473924, false);
        }
    }
}
