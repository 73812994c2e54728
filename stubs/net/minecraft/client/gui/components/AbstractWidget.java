// Stand-in for the game's widget base: bounds, message, tooltip, clicks and narration.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarratableEntry.NarrationPriority;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y, width, height;
    private Component message;
    private Tooltip tooltip;
    public boolean active = true;
    private boolean focused, hovered;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
    public void setFocused(boolean focused) { this.focused = focused; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        // Ignores active, unlike the game's widget, which reports false while inactive;
        // Screen.mouseClicked checks active itself.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY) {
        hovered = isMouseOver(mouseX, mouseY);
        extractWidgetRenderState(ctx, mouseX, mouseY, 0f);
        if (tooltip != null && hovered) ctx.tooltip(tooltip.message(), mouseX, mouseY);
    }

    /**
     * Draws a grey box and a centred label; the game's base widget leaves this abstract.
     */
    protected void extractWidgetRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        ctx.fill(x, y, x + width, y + height, 0xFF404040);
        ctx.centeredText(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public void onClick(MouseButtonEvent event, boolean doubleClick) {}

    public void narrate(NarrationElementOutput output) {
        if (narrationPriority() != NarrationPriority.NONE) updateWidgetNarration(output);
    }

    protected void updateWidgetNarration(NarrationElementOutput output) {
        output.add(NarratedElementType.TITLE, message);
    }

    public NarrationPriority narrationPriority() {
        return focused ? NarrationPriority.FOCUSED : hovered ? NarrationPriority.HOVERED : NarrationPriority.NONE;
    }
}
