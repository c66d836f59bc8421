// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ExtendedSlider extends AbstractWidget {
    private final int x;
    private final int width;
    private final double minValue;
    private final double maxValue;
    private final double stepSize;
    private double value;

    /**
     * Ignores the labels, precision and drawing flag, which NeoForge's slider uses.
     */
    public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        this.x = x;
        this.width = width;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = stepSize;
        this.value = currentValue;
    }

    public int getValueInt() {
        return (int) this.value;
    }

    protected void applyValue() {
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        double fraction = Math.clamp((mouseX - this.x) / this.width, 0, 1);
        this.value = this.minValue + Math.round(fraction * (this.maxValue - this.minValue) / this.stepSize) * this.stepSize;
        this.applyValue();
    }
}
