/*
 * Measures the ambient field at y 64, both through RadiationCalc.getAmbientRadiation and through
 * the check command. It covers falloff with distance, shielding by solid blocks, suppression by
 * decon blocks, emission of snow and waste by block state, and caching of repeated queries.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class FieldTest extends ServerTest {
    private double ambient(int x, int z) {
        return RadiationCalc.getAmbientRadiation(level, new BlockPos(x, 64, z));
    }

    @Test
    void radiationCheckReadsTheSourceByZone() {
        String out = run("join Near 0 64 0", "join Mid 12 64 0", "join Far 30 64 0", "join Out 70 64 0",
                "op Near", "op Mid", "op Far", "op Out", "setblock -5 64 0 radmod:radioactive_block", "tick 1",
                "as Near radiation check", "as Mid radiation check", "as Far radiation check", "as Out radiation check");
        // Distances of 5, 17, 35 and 75 from the source read 100.00, 14.73, 3.26 and 0.00.
        Start.has(out, "[Near] Фон в текущей точке: 100.00 Rad/сек", "[Mid] Фон в текущей точке: 14.73 Rad/сек",
                "[Far] Фон в текущей точке: 3.26 Rad/сек", "[Out] Фон в текущей точке: 0.00 Rad/сек");
    }

    @Test
    void solidBlocksShieldAndGlassDoesNot() {
        run("setblock 0 64 0 radmod:radioactive_block", "setblock 3 64 0 minecraft:glass",
                "setblock 0 64 3 minecraft:stone", "setblock 0 64 4 minecraft:obsidian", "tick 1");
        // Glass lies between the source and (6, 0) yet the full 100 remains.
        assertEquals(100.0, ambient(6, 0), 1e-9);
        // The two solid blocks between the source and (0, 6) scale 100 by 100/112 and then by
        // 100/1100, giving about 8.12.
        assertEquals(100.0 * 100 / 112 * 100 / 1100, ambient(0, 6), 1e-9);
    }

    @Test
    void deconBlocksSuppressTheField() {
        run("setblock 0 64 0 radmod:radioactive_block", "setblock 20 64 0 radmod:decon_block", "tick 1");
        // The decon block is 18 blocks from the query point. 500 * (1 - 18/33) is about 227, which
        // exceeds the 100 emitted, so the reading is clamped to 0.
        assertEquals(Math.max(0, 100 - 500 * (1 - 18 / 33.0)), ambient(2, 0), 1e-9);
        Start.config("deconSuppressionPerBlock = 60.0");
        run("tick 1");
        // At 60 per block the suppression is 60 * 15/33, about 27.27, which leaves about 72.73.
        assertEquals(100 - 60 * (1 - 18 / 33.0), ambient(2, 0), 1e-9);
    }

    @Test
    void snowAndWasteEmitByLayersAndLevel() {
        // The sources stand 100 blocks apart so that each query sees only one; level 9 is expected
        // to read like level 0.
        run("setblock 0 64 0 minecraft:snow[layers=6]", "setblock 100 64 0 minecraft:snow_block",
                "setblock 200 64 0 radmod:radioactive_waste", "setblock 300 64 0 radmod:radioactive_waste[level=3]",
                "setblock 400 64 0 radmod:radioactive_waste[level=9]", "tick 1");
        assertEquals(1.5, ambient(0, 0), 1e-9);
        assertEquals(2.0, ambient(100, 0), 1e-9);
        assertEquals(50.0, ambient(200, 0), 1e-9);
        // 50 * 5/8 = 31.25.
        assertEquals(50.0 * 5 / 8, ambient(300, 0), 1e-9);
        assertEquals(50.0, ambient(400, 0), 1e-9);
    }

    @Test
    void aRepeatedQueryComesFromTheCacheUntilItExpires() {
        run("join Steve 0 64 0", "setblock 3 64 0 radmod:radioactive_block", "tick 1");
        assertEquals(100.0, ambient(0, 0), 1e-9);
        run("give Steve radmod:radioactive_block", "place Steve -3 64 0");
        // The second source is not counted yet because the result for this position is still
        // cached.
        assertEquals(100.0, ambient(0, 0), 1e-9);
        run("tick 20");
        // After 20 ticks the cached result has expired, so both sources are counted.
        assertEquals(200.0, ambient(0, 0), 1e-9);
        Start.config("radiationCacheTicks = 0");
        run("break Steve -3 64 0");
        // With radiationCacheTicks 0 nothing is cached, so breaking the block shows at once.
        assertEquals(100.0, ambient(0, 0), 1e-9);
    }
}
