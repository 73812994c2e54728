/*
 * Starts the game once for the whole class through Main.start, capturing its standard error. The
 * tests then check the order of the startup log, that the title screen holds only the head button
 * and that the hub it opens returns to the same title, and how the head button draws and narrates.
 * The first two tests share the static Minecraft that start returned, while the last one builds
 * its own screen.
 */
package com.telvitro.dtslib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class GameStartTest {
    static Minecraft minecraft;
    static String startLog;

    /** Runs the action and returns what it logged. */
    static String stderrOf(Executable action) throws Throwable {
        // The original stream is kept so that the finally block can restore it even when the
        // action throws; the exception then reaches the caller.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each println reach the byte buffer at once, so toString sees everything
        // that was logged.
        System.setErr(new PrintStream(out, true));
        try {
            action.execute();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @BeforeAll
    static void start() throws Throwable {
        startLog = stderrOf(() -> minecraft = Main.start());
    }

    @Test
    void loaderRunsMainThenClientEntrypoint() {
        // (?s) lets .* cross line breaks, so the pattern only demands that the main message
        // appears somewhere before the client message.
        assertTrue(startLog.matches("(?s).*INFO dtslib - DTS Lib initialized.*INFO dtslib - DTS Lib client initialized.*"), startLog);
    }

    @Test
    void titleScreenHeadButtonOpensTheHubWhoseDoneReturns() {
        Screen title = minecraft.gui.screen;
        assertEquals(List.of(HeadButtonWidget.class), title.widgets.stream().map(Object::getClass).toList());
        // The click at (10,10) is expected to land on the head button and open the hub.
        title.mouseClicked(new MouseButtonEvent(10, 10));
        // (160,220) lies inside the hub's Done button, which is drawn at 85..235 by 212..232, and
        // Done must bring back this exact title instance, not a new one.
        assertInstanceOf(HubScreen.class, minecraft.gui.screen).mouseClicked(new MouseButtonEvent(160, 220));
        assertSame(title, minecraft.gui.screen);
    }

    @Test
    void headButtonDrawsIconWithTooltipAndNarratesOnlyWhileActive() {
        HeadButtonWidget button = new HeadButtonWidget(30, 40, 24, () -> {});
        Screen screen = new Screen(Component.literal("Test")) {};
        screen.widgets.add(button);

        GuiGraphicsExtractor ctx = new GuiGraphicsExtractor();
        // The pointer at (53,63) is inside 30..54 by 40..64, so the button counts as hovered: it
        // draws its tooltip and takes HOVERED narration priority.
        screen.extractRenderState(ctx, 53, 63, 0f);
        assertEquals(List.of("blit 30,40..54,64 dtslib:textures/gui/hub_icon.png", "tooltip 53,63 \"Telvitro Mods\""), ctx.lines);
        assertEquals(List.of("TITLE Telvitro Mods"), screen.narration());
        // While inactive, the head button is expected to narrate nothing even though it is still
        // hovered.
        button.active = false;
        assertEquals(List.of(), screen.narration());
        button.active = true;
        screen.widgets.add(Button.builder(Component.literal("Other"), b -> {}).build());
        // (1,1) hits the new button, which defaults to 150x20 at (0,0), and focuses it; FOCUSED
        // outranks the head button's HOVERED, so narration moves to Other.
        screen.mouseClicked(new MouseButtonEvent(1, 1));
        assertEquals(List.of("TITLE Other"), screen.narration());
    }
}
