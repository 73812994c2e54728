/*
 * Loads and saves a subclass's fields as pretty-printed JSON through Gson. load returns the parsed
 * file when it exists and yields a non-null object; otherwise it builds defaults and writes them
 * to the same path.
 */
package com.telvitro.dtslib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class DtsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static <T extends DtsConfig> T load(Class<T> clazz, Path path) {
        if (Files.exists(path)) {
            try {
                T loaded = GSON.fromJson(Files.readString(path), clazz);
                if (loaded != null) return loaded;
            } catch (Exception e) {
                DtsLib.LOGGER.warn("[DtsConfig] Failed to read {}, using defaults: {}", path.getFileName(), e.getMessage());
            }
        }
        // Reached when the file is absent, fails to parse or parses to null, so the defaults
        // overwrite whatever was there.
        try {
            // Subclasses need a no-argument constructor; if none can be called, load fails with a
            // RuntimeException.
            T defaults = clazz.getDeclaredConstructor().newInstance();
            defaults.save(path);
            return defaults;
        } catch (Exception e) {
            throw new RuntimeException("Failed to create default config for " + clazz.getSimpleName(), e);
        }
    }

    public void save(Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            DtsLib.LOGGER.warn("[DtsConfig] Failed to save {}: {}", path.getFileName(), e.getMessage());
        }
    }
}
