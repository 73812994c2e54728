// Stand-in for the game's renderer: each draw call becomes one text line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill %d,%d..%d,%d #%08X".formatted(x1, y1, x2, y2, color));
    }

    public void blit(Identifier texture, int x1, int y1, int x2, int y2, float u1, float v1, float u2, float v2) {
        String file = "assets/" + texture.namespace() + "/" + texture.path();
        // Records a text line and tags it MISSING TEXTURE when assets/namespace/path is not on the
        // classpath; the game's renderer draws the texture.
        boolean found = getClass().getClassLoader().getResource(file) != null;
        lines.add("blit %d,%d..%d,%d %s%s".formatted(x1, y1, x2, y2, texture, found ? "" : " MISSING TEXTURE"));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        lines.add("text %d,%d #%06X \"%s\"".formatted(x, y, color, text.getString()));
    }

    public void tooltip(Component text, int x, int y) {
        lines.add("tooltip %d,%d \"%s\"".formatted(x, y, text.getString()));
    }
}
