// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, DARK_GRAY, GREEN, RED, GOLD, YELLOW
}
