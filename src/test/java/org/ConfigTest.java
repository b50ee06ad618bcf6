/*
 * Checks the TOML config file against Config. A missing file is written with defaults and
 * comments, and hand-edited values are read back, with out-of-range or malformed ones corrected
 * and the file rewritten.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ConfigTest extends ServerTest {
    @Test
    void defaultsAreWrittenWithCommentsWhenTheFileIsMissing() throws Exception {
        Start.defaults();
        String toml = Files.readString(Start.CONFIG);
        Start.has(toml, "enableRadiation = true", "# Range: 4 ~ 24",
                "radioactiveBlocks = [\"radmod:radioactive_block:100.0\"]");
        assertEquals(100.0, Config.getRadioactiveBlockEmission(ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("radmod:radioactive_block"))));
    }

    @Test
    void editedValuesReachConfigAndInvalidOnesAreCorrected() throws Exception {
        // Each entry tests one rule: 99 is above the 4 to 24 range and becomes 24, and "maybe" is
        // not a boolean, so the value stays true. Of the four block entries only stone at 5.0
        // survives; the others lack an emission, have a bad id or a negative value.
        Start.config("doseMax = 500.0", "particleVisualRadius = 99", "enableMobRadiation = \"maybe\"",
                "radioactiveBlocks = [\"minecraft:stone:5.0\", \"minecraft:dirt\", \"Not A Block:1.0\", \"minecraft:sand:-2\"]");
        // One tick lets the server pick up the edited file.
        run("tick 1");
        assertEquals(500.0, Config.doseMax);
        assertEquals(24, Config.particleVisualRadius);
        assertTrue(Config.enableMobRadiation);
        assertEquals(5.0, Config.getRadioactiveBlockEmission(ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("stone"))));
        // The new list replaces the default one, so the mod's own block no longer emits.
        assertEquals(0.0, Config.getRadioactiveBlockEmission(ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("radmod:radioactive_block"))));
        assertEquals(1, Config.radioactiveBlocks.size());
        String toml = Files.readString(Start.CONFIG);
        Start.has(toml, "particleVisualRadius = 24", "radioactiveBlocks = [\"minecraft:stone:5.0\"]");
        assertFalse(toml.contains("maybe"));
    }
}
