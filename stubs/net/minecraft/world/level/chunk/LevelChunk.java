// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.chunk;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    public LevelChunk(Level level, ChunkPos pos) { super(pos); this.level = level; }
    public Level m_62953_() { return level; }
    // Named as the mixins name it (m_6978_ in the real game); returns the previous state, or null if unchanged.
    @Nullable
    public BlockState setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
        // Runs no placement hooks and updates no heightmaps, unlike the game.
        LevelChunkSection section = sections[(pos.m_123342_() >> 4) - MIN_SECTION];
        BlockState old = section.m_62986_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15, state);
        return old == state ? null : old;
    }
}
