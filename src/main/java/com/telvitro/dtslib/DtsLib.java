/*
 * Common entry point holding the mod id and the shared logger that the other classes use for
 * status and warnings.
 */
package com.telvitro.dtslib;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DtsLib implements ModInitializer {
    public static final String MOD_ID = "dtslib";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("DTS Lib initialized");
    }
}
