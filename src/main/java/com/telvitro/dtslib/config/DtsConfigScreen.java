/*
 * Builds a settings screen from a list of entries, one full-width row each, stacked downward from
 * y 40. Each control reads its starting value through the entry's getter and writes every change
 * straight into the shared config object. onClose, which Done also calls, runs onSave and then
 * shows the parent screen.
 */
package com.telvitro.dtslib.config;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Generic config screen for DTS mods.
 * Calls {@code onSave.run()} then navigates to {@code parent} when the user clicks Done.
 */
public final class DtsConfigScreen<T> extends Screen {

    private static final int ROW_HEIGHT = 24;
    private static final int BUTTON_WIDTH = 200;
    private static final int BUTTON_HEIGHT = 20;

    /**
     * Mutated in place by every control; the screen keeps no copy, so edits are already in the
     * object before onSave runs.
     */
    private final T config;
    private final List<DtsConfigEntry<T>> entries;
    private final Runnable onSave;
    private final Screen parent;

    private DtsConfigScreen(String title, T config, List<DtsConfigEntry<T>> entries,
                            Runnable onSave, Screen parent) {
        super(Component.literal(title));
        this.config = config;
        this.entries = entries;
        this.onSave = onSave;
        this.parent = parent;
    }

    public static <T> DtsConfigScreen<T> create(String title, T config,
                                                 List<DtsConfigEntry<T>> entries,
                                                 Runnable onSave, Screen parent) {
        return new DtsConfigScreen<>(title, config, entries, onSave, parent);
    }

    @Override
    protected void init() {
        int startY = 40;
        int x = this.width / 2 - BUTTON_WIDTH / 2;

        for (int i = 0; i < entries.size(); i++) {
            DtsConfigEntry<T> entry = entries.get(i);
            int y = startY + i * ROW_HEIGHT;

            switch (entry) {
                case DtsConfigEntry.Toggle<T> toggle -> {
                    // The one-element array lets the click lambda flip and remember the state
                    // across clicks; it starts from the getter and then tracks only this button's
                    // presses.
                    final boolean[] val = {toggle.getter().apply(config)};
                    addRenderableWidget(Button.builder(toggleText(toggle.label(), val[0]), b -> {
                        val[0] = !val[0];
                        toggle.setter().accept(config, val[0]);
                        b.setMessage(toggleText(toggle.label(), val[0]));
                    }).pos(x, y).size(BUTTON_WIDTH, BUTTON_HEIGHT).build());
                }
                case DtsConfigEntry.IntSlider<T> slider -> {
                    int range = slider.max() - slider.min();
                    // Normalises the current value to the slider's 0 to 1 position: min 0, max 10
                    // and value 4 give 4 / 10 = 0.4.
                    double initial = (double)(slider.getter().apply(config) - slider.min()) / range;
                    addRenderableWidget(new AbstractSliderButton(x, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                            sliderText(slider.label(), slider.getter().apply(config)), initial) {
                        @Override protected void updateMessage() {
                            // Maps the slider fraction back to an integer by rounding: with min 0
                            // and range 10, a position of 0.37 gives 0 + round(3.7) = 4.
                            int v = slider.min() + (int) Math.round(value * range);
                            setMessage(sliderText(slider.label(), v));
                        }
                        @Override protected void applyValue() {
                            int v = slider.min() + (int) Math.round(value * range);
                            // Every slider move writes the rounded value into config immediately;
                            // saving still waits for onSave.
                            slider.setter().accept(config, v);
                        }
                    });
                }
            }
        }

        // Done sits 8 pixels below the last row, or at height - 28 if that is lower. Three entries
        // give 40 + 72 + 8 = 120, so on a 240-high screen Done goes at 212.
        int doneY = Math.max(startY + entries.size() * ROW_HEIGHT + 8, this.height - 28);
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .pos(this.width / 2 - 75, doneY).size(150, BUTTON_HEIGHT).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        super.extractRenderState(ctx, mouseX, mouseY, delta);
        ctx.centeredText(this.font, this.title, this.width / 2, 16, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        // onSave runs before the parent is shown, covering every edit made while the screen was
        // open.
        onSave.run();
        minecraft.gui.setScreen(parent);
    }

    private static Component toggleText(String label, boolean value) {
        return Component.literal(label + ": " + (value ? "ON" : "OFF"));
    }

    private static Component sliderText(String label, int value) {
        return Component.literal(label + ": " + value);
    }
}
