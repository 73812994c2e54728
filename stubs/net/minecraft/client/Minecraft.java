// Stand-in for the game client: its font and its screen holder, in one fixed 320x240 GUI-scaled window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

public class Minecraft {
    public final Font font = new Font();
    public final Gui gui = new Gui();

    public final class Gui {
        public Screen screen;

        /** Shows the screen, or the title screen for null. */
        public void setScreen(Screen screen) {
            this.screen = screen == null ? new TitleScreen() : screen;
            this.screen.open(Minecraft.this, 320, 240);
        }
    }
}
