/*
 * World-gen feature that scatters mushroom blocks in patches across the chunk holding the
 * placement origin. It makes Config.mushroomPatchesPerChunk percent rolls, and each roll that
 * passes picks a random centre in that chunk. Each patch then makes Config.mushroomPatchTries
 * placement attempts around its centre. The feature reports success if at least one block was set,
 * and it does nothing when generation is disabled or the patch count is not positive.
 */
package org.dorroro;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.Config;
import org.zaldetec.MetroMushroomBlock;
import org.dalnozo.ModBlocks;

/**
 * Генерирует грибные кластеры: каждый патч в чанке появляется с отдельным шансом.
 */
public class MetroMushroomFeature extends Feature<NoneFeatureConfiguration> {

    public MetroMushroomFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        if (!Config.mushroomGenerationEnabled || Config.mushroomPatchesPerChunk <= 0) return false;

        WorldGenLevel level = ctx.m_159774_();
        RandomSource  rng  = ctx.m_225041_();
        BlockState   proto  = ModBlocks.METRO_MUSHROOM_BLOCK.get().m_49966_();

        // floorDiv keeps negative coordinates in the right chunk. Example: x = -5 gives a corner
        // of -16, where plain division would give 0.
        int cornerX = Math.floorDiv(ctx.m_159777_().m_123341_(), 16) * 16;
        int cornerZ = Math.floorDiv(ctx.m_159777_().m_123343_(), 16) * 16;
        int placed  = 0;

        for (int i = 0; i < Config.mushroomPatchesPerChunk; i++) {
            // The roll is taken from 0..99, so a chance of 100 always passes and 0 never does.
            if (rng.m_188503_(100) < Config.mushroomPatchChancePercent) {
                int x = cornerX + rng.m_188503_(16);
                int z = cornerZ + rng.m_188503_(16);
                placed += placePatch(level, rng, proto, x, z);
            }
        }

        return placed > 0;
    }

    private int placePatch(WorldGenLevel level, RandomSource rng, BlockState proto,
                           int cx, int cz) {
        int n      = 0;
        int radius = Config.mushroomPatchRadius;

        for (int i = 0; i < Config.mushroomPatchTries; i++) {
            // Each offset is the difference of two rolls in 0..radius, giving -radius..radius with
            // more weight near the centre. Example: a radius of 3 gives offsets -3..3. Positions
            // may fall outside the chunk.
            int mx = cx + rng.m_188503_(radius + 1) - rng.m_188503_(radius + 1);
            int mz = cz + rng.m_188503_(radius + 1) - rng.m_188503_(radius + 1);
            // Height comes from the heightmap that ignores leaves, so tries land on the terrain
            // surface under foliage.
            int my = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, mx, mz);
            BlockPos pos = new BlockPos(mx, my, mz);

            // Each block gets a random count of 1..MAX_MUSHROOMS and has BONUS_DROP set.
            BlockState bs = proto
                    .m_61124_(MetroMushroomBlock.MUSHROOMS, rng.m_188503_(MetroMushroomBlock.MAX_MUSHROOMS) + 1)
                    .m_61124_(MetroMushroomBlock.BONUS_DROP, true);

            // All three checks must pass. Failed tries are skipped, not retried, so the returned
            // count can be below the number of tries.
            if (level.m_46859_(pos) && bs.m_60710_(level, pos)
                    && level.m_7731_(pos, bs, 2)) {
                n++;
            }
        }
        return n;
    }
}
