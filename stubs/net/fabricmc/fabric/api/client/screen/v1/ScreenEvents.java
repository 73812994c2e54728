// Stand-in for Fabric API's screen events: only AFTER_INIT, fired by the stand-in Screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
    public static final AfterInitEvent AFTER_INIT = new AfterInitEvent();

    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }

    public static final class AfterInitEvent extends ArrayList<AfterInit> {
        public void register(AfterInit listener) {
            add(listener);
        }
    }
}
