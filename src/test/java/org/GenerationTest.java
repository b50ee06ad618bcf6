/*
 * Runs the mushroom feature on chosen chunks under different config values and checks where it
 * places blocks. A glass floor at y 64 over x 108 to 131 covers chunk 7, while chunk 2 has none.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.dalnozo.ModBlocks;
import org.junit.jupiter.api.Test;
import org.zaldetec.MetroMushroomBlock;

class GenerationTest extends ServerTest {
    @Test
    void theFeaturePlacesConfiguredPatchesWhereTheSoilLetsThemSurvive() {
        Start.config("patchesPerChunk = 16", "patchChancePercent = 100");
        BlockState glass = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("glass")).m_49966_();
        for (int x = 108; x < 132; x++)
            for (int z = -4; z < 20; z++) level.m_7731_(new BlockPos(x, 64, z), glass, 3);
        String out = run("generate 2 0", "generate 7 0");
        Start.has(out, "Feature radmod:metro_mushroom_block in chunk 2 0: placed",
                "Feature radmod:metro_mushroom_block in chunk 7 0: nothing placed");
        // Every mushroom found in and around chunk 2 must carry BONUS_DROP.
        int placed = 0;
        for (int x = 28; x < 52; x++)
            for (int z = -4; z < 20; z++) {
                BlockState state = level.m_8055_(new BlockPos(x, 64, z));
                if (!state.m_60713_(ModBlocks.METRO_MUSHROOM_BLOCK.get())) continue;
                placed++;
                assertTrue(state.m_61143_(MetroMushroomBlock.BONUS_DROP));
            }
        assertTrue(placed > 0);
        // Disabling the feature, or setting zero patches, places nothing.
        Start.config("enabled = false");
        assertTrue(run("generate 12 0").contains("nothing placed"));
        Start.config("enabled = true", "patchesPerChunk = 0");
        assertTrue(run("generate 12 0").contains("nothing placed"));
        // a single attempt at 100 % places a patch: no hidden extra roll
        Start.config("patchesPerChunk = 1");
        assertTrue(run("generate 12 0").contains("12 0: placed"));
    }
}
