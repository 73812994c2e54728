// Stand-in for the game's screen: widgets, drawing, clicks (which focus) and narration.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    /** Called by setScreen; fires AFTER_INIT after init, as Fabric API does. */
    public void open(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
        ScreenEvents.AFTER_INIT.forEach(listener -> listener.afterInit(minecraft, this, width, height));
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.extractRenderState(ctx, mouseX, mouseY));
    }

    public void mouseClicked(MouseButtonEvent event) {
        widgets.forEach(widget -> widget.setFocused(false));
        // Focuses the first active widget under the pointer in list order and calls its onClick
        // directly; no mouse button is checked, unlike the game's widgets, which react only to
        // valid buttons.
        widgets.stream().filter(w -> w.active && w.isMouseOver(event.x(), event.y())).findFirst()
                .ifPresent(widget -> { widget.setFocused(true); widget.onClick(event, false); });
    }

    public List<String> narration() {
        List<String> lines = new ArrayList<>();
        widgets.stream().max(Comparator.comparing(AbstractWidget::narrationPriority))
                .ifPresent(widget -> widget.narrate((type, text) -> lines.add(type + " " + text.getString())));
        return lines;
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }
}
