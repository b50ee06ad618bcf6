// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    public enum Axis {
        X, Y, Z;
        public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }
}
