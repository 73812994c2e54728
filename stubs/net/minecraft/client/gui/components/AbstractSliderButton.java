// Stand-in for the game's slider: value in 0..1, set from where the click lands.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        // Spans the full width; the game's slider insets 4 pixels per side.
        value = Math.clamp((event.x() - getX()) / getWidth(), 0.0, 1.0);
        applyValue();
        updateMessage();
    }
}
