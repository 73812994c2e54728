// Stand-in for the game's mouse click: the pointer's place in GUI coordinates.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y) {}
