// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private HeightmapPlacement(Heightmap.Types heightmap) { super("type", "minecraft:heightmap", "heightmap", heightmap.name()); }

    public static HeightmapPlacement m_191702_(Heightmap.Types heightmap) { return new HeightmapPlacement(heightmap); }
}
