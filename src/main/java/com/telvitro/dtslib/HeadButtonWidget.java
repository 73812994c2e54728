/*
 * Square icon button that draws the hub texture over its whole bounds and runs a caller-supplied
 * action when clicked. Its tooltip and narration both use the same fixed label.
 */
package com.telvitro.dtslib;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Icon-only square button. */
public class HeadButtonWidget extends AbstractWidget {

    private static final Identifier ICON =
            Identifier.fromNamespaceAndPath(DtsLib.MOD_ID, "textures/gui/hub_icon.png");

    private static final Component LABEL = Component.literal("Telvitro Mods");
    private final Runnable onPress;

    public HeadButtonWidget(int x, int y, int size, Runnable onPress) {
        // Width and height both take size, which keeps the button square, and LABEL becomes the
        // widget message.
        super(x, y, size, size, LABEL);
        this.onPress = onPress;
        this.setTooltip(Tooltip.create(LABEL));
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        // UV 0 to 1 maps the full texture onto the widget rectangle at any size, so a 20-pixel
        // button shows the whole image scaled down.
        ctx.blit(ICON, getX(), getY(), getX() + getWidth(), getY() + getHeight(), 0f, 0f, 1f, 1f);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        // The action runs for every click delivered here; the event details and the double-click
        // flag are ignored.
        onPress.run();
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        output.add(NarratedElementType.TITLE, LABEL);
    }

    @Override
    public NarratableEntry.NarrationPriority narrationPriority() {
        // An inactive button reports no narration priority, so the narrator skips it.
        return this.active
                ? super.narrationPriority()
                : NarratableEntry.NarrationPriority.NONE;
    }
}
