/*
 * Tests RadiationWorldIndex on the scripted server. Chunks are scanned only when pending rebuilds
 * run after a tick, dropped when they unload, patched at once on block changes and rescanned after
 * a config change. The index is replaced once the server stops, and sources() and decons() count
 * positions within 64 of (0, 64, 0).
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class IndexTest extends ServerTest {
    private int sources() {
        int[] count = {0};
        RadiationWorldIndex.get(level).forEachSource(new BlockPos(0, 64, 0), 64, packed -> count[0]++);
        return count[0];
    }

    private int decons() {
        int[] count = {0};
        RadiationWorldIndex.get(level).forEachDecon(new BlockPos(0, 64, 0), 64, packed -> count[0]++);
        return count[0];
    }

    @Test
    void loadedChunksAreScannedAtTheEndOfTheTickAndForgottenWhenTheyUnload() {
        run("setblock 1 64 1 radmod:radioactive_block", "setblock 40 64 0 radmod:decon_block", "setblock 40 64 40 radmod:radioactive_block");
        // The blocks are set, but their chunks have not been scanned yet.
        assertEquals(0, sources());
        run("tick 1");
        assertEquals(2, sources());
        assertEquals(1, decons());
        // Within radius 10 only the block at (1, 64, 1) qualifies.
        RadiationWorldIndex.get(level).forEachSource(new BlockPos(0, 64, 0), 10,
                packed -> assertEquals(new BlockPos(1, 64, 1), BlockPos.m_122022_(packed)));
        // Once Alex leaves, only the source at (1, 64, 1) is still counted and the decon at (40,
        // 64, 0) is gone as well.
        run("join Steve -16 64 0", "join Alex 40 64 40", "leave Alex");
        assertEquals(1, sources());
        assertEquals(0, decons());
        // Loading again queues the chunk, and the next tick rescans it.
        run("join Alex 40 64 40", "tick 1");
        assertEquals(2, sources());
    }

    @Test
    void placedBrokenAndPouredBlocksUpdateTheIndexAtOnce() {
        String out = run("join Steve 0 64 0", "tick 1", "give Steve radmod:decon_block", "place Steve 2 64 0", "give Steve radmod:radioactive_waste_bucket");
        // No tick has passed, so the placed block reached the index through onBlockChanged.
        assertEquals(1, decons());
        out = run("equip Steve mainhand radmod:radioactive_waste_bucket", "place Steve 3 64 3", "show Steve");
        // Poured waste counts as a source.
        Start.has(out, "now radmod:radioactive_waste[level=0]", "mainhand: 1 minecraft:bucket");
        assertEquals(1, sources());
        run("break Steve 2 64 0");
        assertEquals(0, decons());
    }

    @Test
    void aConfigReloadRescansAndLevelUnloadDropsTheIndex() {
        run("setblock 5 64 5 minecraft:stone", "tick 1");
        assertEquals(0, sources());
        Start.config("radioactiveBlocks = [\"minecraft:stone:5.0\"]");
        run("tick 1");
        assertEquals(1, sources());
        RadiationWorldIndex index = RadiationWorldIndex.get(level);
        server.stop();
        // Stopping the server drops the level's index, so get builds a new one.
        assertNotSame(index, RadiationWorldIndex.get(level));
    }
}
