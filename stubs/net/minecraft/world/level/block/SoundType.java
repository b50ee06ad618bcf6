// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_154666_ = new SoundType("azalea");
}
