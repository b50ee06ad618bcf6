// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final Biome.Precipitation precipitation;
    public Biome(Biome.Precipitation precipitation) { this.precipitation = precipitation; }
    public Biome.Precipitation m_264600_(BlockPos pos) { return precipitation; }
    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
