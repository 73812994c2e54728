/*
 * Tests the module registry and the hub in a fixed order, because registered modules stay in
 * static state from one test to the next. Test 1 draws the hub before anything is registered. Test
 * 2 registers three modules and checks that the list comes back sorted, read-only and new on each
 * call. Test 3 adds a fourth module, checks the rows are in name order, and checks that a row
 * hands the hub to its factory as parent and shows the screen the factory returns.
 */
package com.telvitro.dtslib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.input.MouseButtonEvent;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The registry and the hub, in order: no other test class registers a module. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HubScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Minecraft and
     * opener; only the registry carries over.
     */
    private final Minecraft minecraft = new Minecraft();
    private final Screen opener = new TitleScreen();

    @Test
    @Order(1)
    void emptyHubDrawsPanelIconTitleAndMessage() {
        minecraft.gui.setScreen(new HubScreen(opener));
        GuiGraphicsExtractor ctx = new GuiGraphicsExtractor();
        minecraft.gui.screen.extractRenderState(ctx, 0, 0, 0f);
        // Done is 150x20 centred on x 160, so it spans 85..235, and its label sits at y 212 + (20
        // - 8) / 2 = 218. The Done lines come first, so widgets are drawn before the panel, icon
        // and text.
        assertEquals(List.of("fill 85,212..235,232 #FF404040", "text 160,218 #FFFFFF \"Done\"",
                "fill 100,8..220,78 #C0000000", "blit 140,12..180,52 dtslib:textures/gui/hub_icon.png",
                "text 160,58 #FFFFFF \"Telvitro Mods\"",
                "text 160,90 #AAAAAA \"No mods have registered with DTS Lib yet.\""), ctx.lines);
    }

    @Test
    @Order(2)
    void registrySortsByNameAndKeepsDuplicatesInRegistrationOrder() {
        // These are two distinct lambdas, so modules that share a name can still be told apart by
        // their factory.
        Function<Screen, Screen> first = parent -> parent;
        Function<Screen, Screen> second = parent -> null;
        DtsLibApi.registerModule("Zeta", first);
        DtsLibApi.registerModule("Alpha", first);
        DtsLibApi.registerModule("Zeta", second);

        List<DtsLibApi.Module> modules = DtsLibApi.getModules();
        // The second Zeta is kept and placed after the first, so duplicate names are allowed and
        // the sort keeps registration order among them.
        assertEquals(List.of(new DtsLibApi.Module("Alpha", first), new DtsLibApi.Module("Zeta", first),
                new DtsLibApi.Module("Zeta", second)), modules);
        // The returned list refuses changes, and each call returns a new list.
        assertThrows(UnsupportedOperationException.class, modules::clear);
        assertNotSame(modules, DtsLibApi.getModules());
    }

    @Test
    @Order(3)
    void rowsInNameOrderOpenTheirScreenWithTheHubAsParent() {
        List<Screen> parents = new ArrayList<>();
        // add returns true, so the factory records the parent it was given and then returns
        // opener.
        DtsLibApi.registerModule("Able", parent -> parents.add(parent) ? opener : null);
        minecraft.gui.setScreen(new HubScreen(opener));
        Screen hub = minecraft.gui.screen;
        // Able sorts before Alpha because 'b' comes before 'l'; Done follows all the rows.
        assertEquals(List.of("Able", "Alpha", "Zeta", "Zeta", "Done"),
                hub.widgets.stream().map(widget -> widget.getMessage().getString()).toList());
        // The click at (100,95) is expected to land on the first row, Able.
        hub.mouseClicked(new MouseButtonEvent(100, 95));
        assertEquals(List.of(hub), parents);
        assertSame(opener, minecraft.gui.screen);
    }
}
