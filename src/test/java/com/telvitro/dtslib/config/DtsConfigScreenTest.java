/*
 * Builds a config screen over this test object with a toggle and a 2..12 slider, then clicks each
 * row and Done. It checks the fields and row labels after each click, that the save action runs
 * while the config screen is still shown, and that the parent is shown afterwards.
 */
package com.telvitro.dtslib.config;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.input.MouseButtonEvent;

import org.junit.jupiter.api.Test;

class DtsConfigScreenTest {
    /**
     * The test instance itself is the edited config: enabled starts false and level starts at 7.
     */
    boolean enabled;
    int level = 7;

    @Test
    void togglesSlidesAndSavesBeforeShowingTheParent() {
        Minecraft minecraft = new Minecraft();
        List<Screen> shownOnSave = new ArrayList<>();
        Screen parent = new TitleScreen();
        minecraft.gui.setScreen(DtsConfigScreen.create("Settings", this, List.of(
                new DtsConfigEntry.Toggle<DtsConfigScreenTest>("Enabled", t -> t.enabled, (t, v) -> t.enabled = v),
                new DtsConfigEntry.IntSlider<DtsConfigScreenTest>("Level", 2, 12, t -> t.level, (t, v) -> t.level = v)),
                () -> shownOnSave.add(minecraft.gui.screen), parent));
        Screen screen = minecraft.gui.screen;

        // Rows are 200 wide from x 60 at y 40 and 64; Done at y 212. 37% along 2..12 gives 6.
        screen.mouseClicked(new MouseButtonEvent(100, 45));
        assertEquals("true Enabled: ON", enabled + " " + screen.widgets.get(0).getMessage().getString());
        // Here 0.37 of the span is 3.7 above 2, which gives 5.7, so reaching 6 means the slider
        // rounds rather than truncates.
        screen.mouseClicked(new MouseButtonEvent(60 + 74, 70));
        assertEquals("6 Level: 6", level + " " + screen.widgets.get(1).getMessage().getString());

        screen.mouseClicked(new MouseButtonEvent(160, 220));
        // Only the config screen is recorded, which shows that save ran before the parent was set.
        assertEquals(List.of(screen), shownOnSave);
        assertSame(parent, minecraft.gui.screen);
    }
}
