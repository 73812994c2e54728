/*
 * Describes config controls as plain data: each entry pairs a label with getter and setter
 * functions on a config object of type T. Sealing limits entries to a toggle and an integer
 * slider, which lets the screen switch over them exhaustively.
 */
package com.telvitro.dtslib.config;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** A single config control for {@link DtsConfigScreen}. */
public sealed interface DtsConfigEntry<T> permits DtsConfigEntry.Toggle, DtsConfigEntry.IntSlider {

    String label();

    record Toggle<T>(
            String label,
            Function<T, Boolean> getter,
            BiConsumer<T, Boolean> setter
    ) implements DtsConfigEntry<T> {}

    record IntSlider<T>(
            String label,
            int min,
            int max,
            Function<T, Integer> getter,
            BiConsumer<T, Integer> setter
    ) implements DtsConfigEntry<T> {}
}
