// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(state -> !state.m_60795_()),
        /**
         * Leaves count as blocking here, unlike Minecraft, whose type skips leaves blocks.
         */
        MOTION_BLOCKING_NO_LEAVES(state -> state.m_60734_().properties().hasCollision || state.m_60819_().m_76186_() > 0);
        private final Predicate<BlockState> isOpaque;
        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
        public boolean test(BlockState state) { return isOpaque.test(state); }
    }
}
