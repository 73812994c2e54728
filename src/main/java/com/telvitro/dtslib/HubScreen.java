/*
 * Lists each registered module as a button, sorted by display name. A click asks that module's
 * factory for its screen and passes this hub as the parent, so the module can navigate back here.
 * Rendering adds a dark panel with the icon and title above the list, or a notice when the list is
 * empty. Done and onClose restore the screen the hub was opened from.
 */
package com.telvitro.dtslib;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** DTS Hub — lists all registered Telvitro mods. */
public class HubScreen extends Screen {

    private static final Identifier ICON =
            Identifier.fromNamespaceAndPath(DtsLib.MOD_ID, "textures/gui/hub_icon.png");

    /**
     * Shown again on close; for the title-screen head button this is the title screen itself.
     */
    private final Screen parent;

    public HubScreen(Screen parent) {
        super(Component.literal("Telvitro Mods"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        List<DtsLibApi.Module> modules = DtsLibApi.getModules();

        int startY = 90;
        int spacing = 24;
        int buttonWidth = 200;
        // Centres the 200-pixel column: with width 400, x = 200 - 100 = 100.
        int x = this.width / 2 - buttonWidth / 2;

        for (int i = 0; i < modules.size(); i++) {
            final DtsLibApi.Module module = modules.get(i);
            // Rows start at y 90 and are 24 apart, so the third module sits at 90 + 2 * 24 = 138.
            int y = startY + i * spacing;

            this.addRenderableWidget(
                    Button.builder(
                            Component.literal(module.displayName()),
                            button -> this.minecraft.gui.setScreen(module.screenFactory().apply(this))
                    ).pos(x, y).size(buttonWidth, 20).build()
            );
        }

        this.addRenderableWidget(
                Button.builder(
                        Component.literal("Done"),
                        button -> this.onClose()
                ).pos(this.width / 2 - 75, this.height - 28).size(150, 20).build()
        );
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor ctx, int mouseX, int mouseY, float delta) {
        super.extractRenderState(ctx, mouseX, mouseY, delta);

        // Semi-transparent panel area
        ctx.fill(this.width / 2 - 60, 8, this.width / 2 + 60, 78, 0xC0000000);

        // Mod icon (40×40 centered)
        int cx = this.width / 2;
        ctx.blit(ICON, cx - 20, 12, cx + 20, 52, 0f, 0f, 1f, 1f);

        // Title
        ctx.centeredText(this.font, Component.literal("Telvitro Mods"), this.width / 2, 58, 0xFFFFFF);

        // The notice uses y 90, where the first module button would sit, so it fills only the
        // space an empty list leaves.
        if (DtsLibApi.getModules().isEmpty()) {
            ctx.centeredText(this.font,
                    Component.literal("No mods have registered with DTS Lib yet."),
                    this.width / 2, 90, 0xAAAAAA);
        }
    }

    @Override
    public void onClose() {
        this.minecraft.gui.setScreen(parent);
    }
}
