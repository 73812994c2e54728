/*
 * Loads a two-field config from config/dtsexample.json when the client starts and registers a hub
 * row that opens a screen for editing it. The screen works on that one loaded instance through
 * getter and setter lambdas, and its save action writes the instance back to the same file.
 */
package com.telvitro.dtsexample;

import java.nio.file.Path;
import java.util.List;

import com.telvitro.dtslib.DtsConfig;
import com.telvitro.dtslib.DtsLibApi;
import com.telvitro.dtslib.config.DtsConfigEntry;
import com.telvitro.dtslib.config.DtsConfigScreen;

import net.fabricmc.api.ClientModInitializer;

/** A sample mod that calls DTS Lib: a row in the hub, a config file and its config screen. */
public class ExampleMod implements ClientModInitializer {
    private static final Path FILE = Path.of("config", "dtsexample.json");

    /**
     * The field defaults are what load returns when the file is missing or cannot be read.
     */
    public static class Config extends DtsConfig {
        public boolean enabled = true;
        public int level = 5;
    }

    @Override
    public void onInitializeClient() {
        Config config = DtsConfig.load(Config.class, FILE);
        DtsLibApi.registerModule("DTS Example", parent -> DtsConfigScreen.create("DTS Example", config, List.of(
                new DtsConfigEntry.Toggle<Config>("Enabled", c -> c.enabled, (c, v) -> c.enabled = v),
                new DtsConfigEntry.IntSlider<Config>("Level", 0, 10, c -> c.level, (c, v) -> c.level = v)),
                () -> config.save(FILE), parent));
    }
}
