/*
 * Estimates the radiation level at a block position. Each emitting block in range adds its
 * emission scaled by a zoned distance factor and by attenuation along a straight ray. The total is
 * then reduced by nearby decon blocks and floored at 0. On a ServerLevel the sources and decon
 * blocks come from RadiationWorldIndex, and results are cached there per origin and radius. Any
 * other Level falls back to scanning every block in the sphere. Both paths re-check each
 * candidate's current block state, share getEmission, distanceFactor and traceRay, and drop any
 * contribution at or below Config.radiationSearchBudget.
 */
package org;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.dalnozo.ModBlocks;
import org.dalnozo.ModFluids;

public final class RadiationCalc {

    /**
     * This is the reference against which a solid block's shielding is weighed in traceRay: a
     * block with shielding equal to it halves what passes through.
     */
    private static final double SOLID_SHIELDING_REFERENCE = 100.0D;

    public static double getAmbientRadiation(Level level, BlockPos origin) {
        return getAmbientRadiation(level, origin, Config.radiationMaxRadius);
    }

    public static double getAmbientRadiation(Level level, BlockPos origin, int radiusCap) {
        if (!Config.enableRadiation) return 0.0D;

        // distanceFactor is 0 beyond the far zone, so there is no point looking farther than that
        // even when the caller asks for a larger radius.
        int maxRadius = Math.min(radiusCap, Config.radiationFarZoneRadius);

        if (level instanceof ServerLevel serverLevel) {
            RadiationWorldIndex index = RadiationWorldIndex.get(serverLevel);

            // The cache key includes the radius, so calls with different radius caps at the same
            // origin are cached separately. A hit skips both the source sum and the decon
            // suppression.
            Double cached = index.getCachedRadiation(origin, maxRadius);
            if (cached != null) return cached;

            // The total is held in a one-element array so the lambda can add to it.
            final double[] total = {0.0D};

            index.forEachSource(origin, maxRadius, packed -> {
                BlockPos source = BlockPos.m_122022_(packed);
                double emission = getEmission(serverLevel.m_8055_(source));
                // Entries in the index are re-checked against the block that is there now, so a
                // source that has since been removed or changed to a non-emitter adds nothing.
                if (emission <= 0.0D) return;

                double distSq = source.m_123331_(origin);
                // A source at the origin itself counts in full, with no falloff and no ray.
                if (distSq == 0.0D) {
                    total[0] += emission;
                    return;
                }

                double dist = Math.sqrt(distSq);
                double falloff = distanceFactor(dist);
                // This pre-check skips the ray when even the unshielded contribution would not
                // exceed the budget. With radiationDistanceCost between 0 and 1, traceRay only
                // multiplies by factors of at most 1, so the ray could not raise it.
                if (falloff <= 0.0D || emission * falloff <= Config.radiationSearchBudget) return;

                double arrived = traceRay(serverLevel, source, origin, emission) * falloff;
                if (arrived > Config.radiationSearchBudget) total[0] += arrived;
            });

            // Suppression is subtracted after all sources are summed, and the value cached is the
            // result already floored at 0.
            double finalRadiation = Math.max(0.0D, total[0] - getDeconSuppression(serverLevel, origin, index));
            index.cacheRadiation(origin, maxRadius, finalRadiation);
            return finalRadiation;
        }

        // Non-server fallback: scan the sphere block by block
        return scanAmbientFallback(level, origin, maxRadius);
    }

    /**
     * The scan visits a (2r+1)³ cube and keeps the points inside the sphere. With r = 16 that is
     * 35,937 positions, and each kept emitter also traces a ray.
     */
    private static double scanAmbientFallback(Level level, BlockPos origin, int radius) {
        // The origin's own emission is added in full, matching the server path, and the loop then
        // skips the origin.
        double total = getEmission(level, origin);
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;

                    double distSq = dx * dx + dy * dy + dz * dz;
                    if (distSq > (double) radius * radius) continue;

                    mutable.m_122178_(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    // Positions that level.m_46749_ rejects are skipped and add nothing.
                    if (!level.m_46749_(mutable)) continue;

                    double emission = getEmission(level, mutable);
                    double falloff = distanceFactor(Math.sqrt(distSq));
                    if (emission <= 0.0D || emission * falloff <= Config.radiationSearchBudget) continue;

                    double arrived = traceRay(level, mutable, origin, emission) * falloff;
                    if (arrived > Config.radiationSearchBudget) total += arrived;
                }

        return Math.max(0.0D, total - getDeconSuppressionFallback(level, origin));
    }

    /**
     * Returns 1 up to the near radius and 0 beyond the far radius. In between it multiplies a soft
     * inverse-distance curve by a zone factor. The zone factor goes from 1 to
     * radiationMidZoneFactor across the mid zone, then falls linearly to 0 at the far edge. Worked
     * example with near 8, mid 16, far 32, softness 4 and mid factor 0.5: at distance 12 the base
     * is 12/16 = 0.75 and t is 0.5, so the zone factor is 0.75 and the result is 0.5625. At
     * distance 24 the base is 12/28 ≈ 0.43 and the zone factor is 0.25, giving about 0.107.
     */
    private static double distanceFactor(double distance) {
        int near = Config.radiationNearZoneRadius;
        int mid = Config.radiationMidZoneRadius;
        int far = Config.radiationFarZoneRadius;

        if (distance > far) return 0.0D;
        if (distance <= near) return 1.0D;

        double soft = Config.radiationFalloffSoftness;
        double baseFalloff = (near + soft) / (distance + soft);

        double zoneFactor;
        if (distance <= mid) {
            // t runs from 0 at near to 1 at mid, so both branches give radiationMidZoneFactor at
            // the mid boundary and the curve has no jump there.
            double t = (distance - near) / (mid - near);
            zoneFactor = 1.0D + t * (Config.radiationMidZoneFactor - 1.0D);
        } else {
            double t = (distance - mid) / (far - mid);
            zoneFactor = Config.radiationMidZoneFactor * (1.0D - t);
        }

        return baseFalloff * zoneFactor;
    }

    public static double getEmission(Level level, BlockPos pos) {
        return getEmission(level.m_8055_(pos));
    }

    /**
     * Checks are made in a fixed order and the first match wins. A configured per-block emission
     * comes first, then the two waste fluids, then the SnowLayerBlock case, then the other block
     * constant. Anything else emits 0.
     */
    public static double getEmission(BlockState state) {
        Block block = state.m_60734_();
        double blockBased = Config.getRadioactiveBlockEmission(block);
        if (blockBased > 0.0D) return blockBased;

        FluidState fluidState = state.m_60819_();
        if (fluidState.m_192917_(ModFluids.RADIOACTIVE_WASTE.get())
                || fluidState.m_192917_(ModFluids.RADIOACTIVE_WASTE_FLOWING.get())) {

            // The waste emission is scaled by fluidState.m_76186_() over 8. Worked example: a
            // value of 8 gives the full radiationWasteEmission and a value of 4 gives half of it.
            return Config.radiationWasteEmission * fluidState.m_76186_() / 8.0D;
        }

        if (state.m_60713_(Blocks.f_50125_)) {
            int layers = state.m_61143_(SnowLayerBlock.f_56581_);
            // The layer count is read from the SnowLayerBlock property, so the emission grows
            // linearly with the number of layers.
            return layers * Config.radiationPerExtraSnowLayer;
        }

        if (state.m_60713_(Blocks.f_50127_)) {
            return Config.radiationSnowBlockEmission;
        }

        return 0.0D;
    }

    public static boolean isRadiationSource(Level level, BlockPos pos) {
        return getEmission(level, pos) > 0.0D;
    }

    public static boolean isDeconBlock(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(ModBlocks.DECON_BLOCK.get());
    }

    /**
     * Each decon block within the radius removes deconSuppressionPerBlock × (1 − dist/(radius+1)).
     * Worked example with radius 4: a block at distance 0 removes the full amount and one at
     * distance 4 removes a fifth of it. Several decon blocks add up.
     */
    private static double getDeconSuppression(ServerLevel level, BlockPos origin, RadiationWorldIndex index) {
        int radius = Config.deconSuppressionRadius;
        final double[] total = {0.0D};

        index.forEachDecon(origin, radius, packed -> {
            BlockPos decon = BlockPos.m_122022_(packed);
            // Stale index entries whose block is no longer a DECON_BLOCK are ignored.
            if (!level.m_8055_(decon).m_60713_(ModBlocks.DECON_BLOCK.get())) return;

            double dist = Math.sqrt(decon.m_123331_(origin));
            total[0] += Config.deconSuppressionPerBlock * (1.0D - dist / (radius + 1.0D));
        });

        return total[0];
    }

    /**
     * This is the same formula as the indexed version, applied by scanning the sphere. The origin
     * is included here.
     */
    private static double getDeconSuppressionFallback(Level level, BlockPos origin) {
        int radius = Config.deconSuppressionRadius;
        double total = 0.0D;

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    double distSq = (double) dx * dx + (double) dy * dy + (double) dz * dz;
                    if (distSq > (double) radius * radius) continue;

                    mutable.m_122178_(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    if (!level.m_46749_(mutable)) continue;

                    if (level.m_8055_(mutable).m_60713_(ModBlocks.DECON_BLOCK.get())) {
                        total += Config.deconSuppressionPerBlock * (1.0D - Math.sqrt(distSq) / (radius + 1.0D));
                    }
                }

        return total;
    }

    /**
     * Steps from src toward dst in max(|dx|,|dy|,|dz|) steps, sampling the block under each point
     * measured from block centres. Both endpoints are excluded, so neither the source nor the
     * target shields. The result is the emission left after the distance cost and solid-block
     * shielding.
     */
    private static double traceRay(Level level, BlockPos src, BlockPos dst, double emission) {
        int x0 = src.m_123341_(), y0 = src.m_123342_(), z0 = src.m_123343_();
        int x1 = dst.m_123341_(), y1 = dst.m_123342_(), z1 = dst.m_123343_();

        int dx = Math.abs(x1 - x0), dy = Math.abs(y1 - y0), dz = Math.abs(z1 - z0);
        int steps = Math.max(dx, Math.max(dy, dz));
        if (steps == 0) return emission;

        double remaining = emission;
        double distanceTransmission = 1.0D - Config.radiationDistanceCost;

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for (int i = 1; i < steps; i++) {
            double t = i / (double) steps;
            mutable.m_122178_(
                    (int) Math.floor(x0 + 0.5D + (x1 - x0) * t),
                    (int) Math.floor(y0 + 0.5D + (y1 - y0) * t),
                    (int) Math.floor(z0 + 0.5D + (z1 - z0) * t)
            );

            // A sample that level.m_46749_ rejects blocks the ray completely and returns 0.
            if (!level.m_46749_(mutable)) return 0.0D;

            BlockState state = level.m_8055_(mutable);

            // The distance cost is applied per step once the step index passes the near radius. It
            // counts steps, not Euclidean distance, so diagonal rays pay less per block of length.
            if (i > Config.radiationNearZoneRadius) remaining *= distanceTransmission;

            // Only states for which m_60815_() holds shield. Each block's shielding is its
            // resistance × radiationAbsorptionScale, capped at radiationAbsorptionCap. Worked
            // example: a resistance of 6 with a scale of 10 gives 60, so the block passes 100/160
            // = 0.625 of the remaining emission.
            if (state.m_60815_()) {
                double resistance = state.m_60734_().m_7325_();
                double blockShielding = Math.min(
                            resistance * Config.radiationAbsorptionScale,
                    Config.radiationAbsorptionCap
                );
                remaining *= SOLID_SHIELDING_REFERENCE / (SOLID_SHIELDING_REFERENCE + blockShielding);
            }

            // The ray stops as soon as what remains falls to the budget, because the caller would
            // drop such a contribution anyway.
            if (remaining <= Config.radiationSearchBudget) return 0.0D;
        }

        return remaining;
    }

    private RadiationCalc() {}
}
