// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    boolean m_46805_(BlockPos pos);
    int m_6924_(Heightmap.Types type, int x, int z);
    Holder<Biome> m_204166_(BlockPos pos);
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
