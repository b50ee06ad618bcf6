/*
 * Tests the metro mushroom block through console lines: placement on different soils, stacking up
 * to nine, spreading under random ticks, bone meal, contact damage and the block's shape. clumps
 * scans a size-by-size square of columns from y 60 to 69 and returns the mushroom states it finds
 * in x, then z, then y order.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.dalnozo.ModBlocks;
import org.junit.jupiter.api.Test;
import org.zaldetec.MetroMushroomBlock;

class MushroomTest extends ServerTest {
    private List<BlockState> clumps(int fromX, int fromZ, int size) {
        List<BlockState> found = new ArrayList<>();
        for (int x = fromX; x < fromX + size; x++)
            for (int z = fromZ; z < fromZ + size; z++)
                for (int y = 60; y < 70; y++) {
                    BlockState state = level.m_8055_(new BlockPos(x, y, z));
                    if (state.m_60713_(ModBlocks.METRO_MUSHROOM_BLOCK.get())) found.add(state);
                }
        return found;
    }

    @Test
    void placingStacksUpToNineOnlyOnItsSoilAndCreativeSetsTheBonusDrop() {
        String out = run("join Steve 20 64 20", "give Steve radmod:metro_mushroom_block 64", "setblock 3 63 0 minecraft:glass",
                "setblock 4 63 0 minecraft:moss_block", "setblock 5 63 0 minecraft:sand", "setblock 6 63 0 minecraft:oak_log",
                "place Steve 3 64 0", "place Steve 4 64 0", "place Steve 5 64 0", "place Steve 6 64 0");
        // Glass gives FAIL, while moss, sand and oak log each give a one-mushroom clump, counted
        // as three SUCCESS lines below.
        Start.has(out, "on 3 64 0: FAIL, now minecraft:air");
        // split gives one more piece than there are matches when text follows the last match,
        // hence the minus one.
        assertEquals(3, out.split("SUCCESS, now radmod:metro_mushroom_block\\[mushrooms=1,bonus_drop=false]").length - 1);
        // Of ten placements on one spot, nine stack and the tenth fails with the count at nine.
        for (int i = 0; i < 10; i++) out = run("place Steve 0 64 0");
        Start.has(out, "on 0 64 0: FAIL, now radmod:metro_mushroom_block[mushrooms=9,bonus_drop=false]");
        // Of the 64 given, 3 go on the soils and 9 on the stack, which leaves 52.
        assertTrue(run("show Steve").contains("mainhand: 52 radmod:metro_mushroom_block"));
        // In creative mode a newly placed clump carries bonus_drop=true.
        assertTrue(run("gamemode creative Steve", "place Steve 1 64 1").contains("mushrooms=1,bonus_drop=true]"));
    }

    @Test
    void randomTicksSpreadClumpsAndBoneMealAddsOne() {
        run("join Steve 40 64 40", "setblock 0 64 0 radmod:metro_mushroom_block[mushrooms=4]", "tick 4000");
        // A 5-by-5 area from -2 to 2 in x and z, around the starting clump at 0 64 0.
        List<BlockState> clumps = clumps(-2, -2, 5);
        assertTrue(clumps.size() > 1);
        assertTrue(clumps.stream().mapToInt(s -> s.m_61143_(MetroMushroomBlock.MUSHROOMS)).sum() > 4);
        // Every clump except the first one found in scan order must have bonus_drop set.
        assertTrue(clumps.stream().skip(1).allMatch(s -> s.m_61143_(MetroMushroomBlock.BONUS_DROP)));
        run("setblock 10 64 10 radmod:metro_mushroom_block", "give Steve minecraft:bone_meal 64");
        // Twenty tries end at nine mushrooms, and the check below shows that only 12 of the 64
        // bone meal (64 − 52) were used.
        for (int i = 0; i < 20; i++) run("place Steve 10 64 10");
        assertEquals(9, level.m_8055_(new BlockPos(10, 64, 10)).m_61143_(MetroMushroomBlock.MUSHROOMS));
        assertTrue(run("show Steve").contains("mainhand: 52 minecraft:bone_meal"), "stops taking bone meal at nine");
    }

    @Test
    void itHurtsWhatStandsInsideAndItsShapeFollowsTheCount() {
        String out = run("setblock 0 64 0 radmod:metro_mushroom_block", "summon minecraft:pig 0 64 0", "tick 2");
        // Two ticks with the pig inside the block give two hurts of 1.0 that are reported as
        // cactus damage.
        assertEquals(2, out.split("Pig hurt by cactus: 1.0").length - 1);
        Block block = ModBlocks.METRO_MUSHROOM_BLOCK.get();
        BlockState three = block.m_49966_().m_61124_(MetroMushroomBlock.MUSHROOMS, 3);
        // The default state gives the 5..11 box with height 7, and three mushrooms widen it to
        // 1..15 at the same height.
        assertEquals(Block.m_49796_(5, 0, 5, 11, 7, 11), block.m_5940_(block.m_49966_(), level, BlockPos.m_122022_(0), CollisionContext.m_82749_()));
        assertEquals(Block.m_49796_(1, 0, 1, 15, 7, 15), block.m_5940_(three, level, BlockPos.m_122022_(0), CollisionContext.m_82749_()));
    }
}
