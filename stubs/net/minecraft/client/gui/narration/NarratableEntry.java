// Stand-in for the game's narratable element: only its priorities.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    enum NarrationPriority { NONE, HOVERED, FOCUSED }
}
