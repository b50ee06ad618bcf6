// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess implements BlockGetter {
    public static final int MIN_SECTION = -4;
    protected final ChunkPos chunkPos;
    protected final LevelChunkSection[] sections = new LevelChunkSection[24];
    protected ChunkAccess(ChunkPos chunkPos) {
        this.chunkPos = chunkPos;
        for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
    }
    public ChunkPos m_7697_() { return chunkPos; }
    public LevelChunkSection[] m_7103_() { return sections; }
    public int m_151560_() { return MIN_SECTION; }
    public int m_151568_(int index) { return index + MIN_SECTION; }
    @Override
    public BlockState m_8055_(BlockPos pos) {
        // A y outside -64 to 319 throws ArrayIndexOutOfBoundsException here; Minecraft's chunks
        // give air.
        return sections[(pos.m_123342_() >> 4) - MIN_SECTION].m_62982_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15);
    }
}
