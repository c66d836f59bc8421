// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;
    private Consumer<String> responder;

    /**
     * Ignores font, position, size and message, which Minecraft's EditBox keeps.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
        if (this.responder != null)
            this.responder.accept(value);
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Handles no keys, unlike Minecraft's, which handles backspace and cursor keys.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean canConsumeInput() {
        return this.isFocused() && this.editable;
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (!this.canConsumeInput())
            return false;
        if (this.value.length() < this.maxLength)
            this.setValue(this.value + codePoint);
        return true;
    }
}
