package com.telvitro.dtslib.client;

import com.telvitro.dtslib.DtsLib;

import net.fabricmc.api.ClientModInitializer;

public class DtsLibClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Only logs; modules register themselves through DtsLibApi.
        DtsLib.LOGGER.info("DTS Lib client initialized, ready to accept module registrations");
    }
}
