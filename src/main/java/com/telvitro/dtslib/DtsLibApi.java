package com.telvitro.dtslib;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.screens.Screen;

/** Static API for mod registration with DTS Lib. */
public final class DtsLibApi {
    private DtsLibApi() {}

    public record Module(String displayName, Function<Screen, Screen> screenFactory) {}

    /**
     * Kept in registration order; duplicate names are kept as separate entries.
     */
    private static final List<Module> MODULES = new ArrayList<>();

    /**
     * Registers a mod with DTS Lib. {@code screenFactory} receives the current screen
     * (for Back navigation) and returns the mod's config screen. It is called lazily
     * when the mod's button in the hub is clicked.
     */
    public static void registerModule(String displayName, Function<Screen, Screen> screenFactory) {
        MODULES.add(new Module(displayName, screenFactory));
    }

    /**
     * Builds a new unmodifiable list sorted by display name on every call; the stored list is
     * never reordered.
     */
    public static List<Module> getModules() {
        return MODULES.stream()
                .sorted(Comparator.comparing(Module::displayName))
                .toList();
    }
}
