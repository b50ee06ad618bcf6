// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor f_283784_ = new MapColor(0x667F33);
    public static final MapColor f_283869_ = new MapColor(0x6699D8);
}
