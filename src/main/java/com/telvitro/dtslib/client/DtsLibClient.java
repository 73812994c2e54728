package com.telvitro.dtslib.client;

import com.telvitro.dtslib.DtsLib;
import com.telvitro.dtslib.HeadButtonWidget;
import com.telvitro.dtslib.HubScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.screens.TitleScreen;

public class DtsLibClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Puts the head button in the title screen's top-left corner; it opens the hub, whose Done
        // returns to the title screen. Modules register themselves through DtsLibApi.
        DtsLib.LOGGER.info("DTS Lib client initialized, ready to accept module registrations");
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof TitleScreen) {
                Screens.getButtons(screen).add(new HeadButtonWidget(4, 4, 20,
                        () -> client.gui.setScreen(new HubScreen(screen))));
            }
        });
    }
}
