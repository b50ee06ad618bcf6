/*
 * Runs the program's data mode into a temporary directory and reads back one JSON file from each
 * generator. These cover both language files, a block state, a recipe, a loot table, a curios tag
 * and a placed feature.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest {
    @TempDir
    Path out;

    /**
     * Paths are relative to the temporary output directory, and each file must hold a JSON object.
     */
    private JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesEveryProvidersOutput() throws IOException {
        Start.main(new String[]{"data", out.toString()});
        assertEquals("Geiger Counter", json("assets/radmod/lang/en_us.json").get("item.radmod.geiger_counter").getAsString());
        assertEquals("Счётчик Гейгера", json("assets/radmod/lang/ru_ru.json").get("item.radmod.geiger_counter").getAsString());
        // Nine variants are expected in the mushroom block's state file.
        assertEquals(9, json("assets/radmod/blockstates/metro_mushroom_block.json").getAsJsonObject("variants").size());
        assertEquals("radmod:geiger_counter", json("data/radmod/recipes/geiger_counter.json").getAsJsonObject("result").get("item").getAsString());
        // The loot table is compared as serialized text, so the count must appear as the string
        // "9".
        assertTrue(json("data/radmod/loot_tables/blocks/metro_mushroom_block.json").toString().contains("\"mushrooms\":\"9\""));
        assertEquals("[\"radmod:gas_mask\"]", json("data/curios/tags/items/head.json").get("values").toString());
        assertEquals("radmod:metro_mushroom_block", json("data/radmod/worldgen/placed_feature/mushroom_placed.json").get("feature").getAsString());
    }
}
