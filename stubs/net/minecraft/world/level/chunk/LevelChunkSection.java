// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private BlockState[] states;
    private int nonAir;
    public BlockState m_62982_(int x, int y, int z) {
        BlockState state = states == null ? null : states[(y << 8) | (z << 4) | x];
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }
    public BlockState m_62986_(int x, int y, int z, BlockState state) {
        if (states == null) states = new BlockState[4096];
        BlockState old = m_62982_(x, y, z);
        states[(y << 8) | (z << 4) | x] = state;
        // Only this count is kept here; the game's section also updates its ticking-block and
        // ticking-fluid counts on each set.
        nonAir += (state.m_60795_() ? 0 : 1) - (old.m_60795_() ? 0 : 1);
        return old;
    }
    public boolean m_188008_() { return nonAir == 0; }
}
