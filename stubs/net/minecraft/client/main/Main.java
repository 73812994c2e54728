// Stand-in for the game's start: loads the mods as Fabric Loader does, then runs screens from typed commands.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;

public final class Main {
    /** Runs every fabric.mod.json's main entrypoints, then the client ones, and shows the title screen. */
    public static Minecraft start() throws Exception {
        for (String kind : new String[] {"main", "client"}) {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(url.openStream()))
                        .getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement name : entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray()) {
                    // Each entry is taken as a bare class name and built with its no-argument
                    // constructor; Fabric Loader also accepts object entries with an adapter, as
                    // well as field and method references.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer init) init.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        Minecraft minecraft = new Minecraft();
        minecraft.gui.setScreen(null);
        return minecraft;
    }

    /**
     * Reads click and move commands from standard input and prints each drawn frame and its
     * narration, instead of opening a game window.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start();
        Scanner in = new Scanner(System.in);
        for (String line = "move 0 0"; line != null; line = in.hasNextLine() ? in.nextLine().trim() : null) {
            if (!line.matches("(click|move) +\\d{1,4} +\\d{1,4}")) {
                System.out.println("usage: click X Y | move X Y");
                continue;
            }
            String[] words = line.split(" +");
            int x = Integer.parseInt(words[1]);
            int y = Integer.parseInt(words[2]);
            if (words[0].equals("click")) minecraft.gui.screen.mouseClicked(new MouseButtonEvent(x, y));
            Screen screen = minecraft.gui.screen;
            GuiGraphicsExtractor ctx = new GuiGraphicsExtractor();
            screen.extractRenderState(ctx, x, y, 0f);
            System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.title.getString() + "\"");
            ctx.lines.forEach(drawn -> System.out.println("  " + drawn));
            screen.narration().forEach(narrated -> System.out.println("  narrate " + narrated));
        }
    }
}
