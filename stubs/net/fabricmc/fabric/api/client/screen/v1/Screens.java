// Stand-in for Fabric API's screen helpers.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

/**
 * Returns the screen's own widget list itself, so changes through it change that screen's widgets.
 */
public final class Screens {
    public static List<AbstractWidget> getButtons(Screen screen) {
        return screen.widgets;
    }
}
