// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() { super("type", "minecraft:biome"); }
    public static BiomeFilter m_191561_() { return new BiomeFilter(); }
}
