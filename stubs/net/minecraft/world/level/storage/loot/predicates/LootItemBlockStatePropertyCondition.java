// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    public static LootItemBlockStatePropertyCondition.Builder m_81769_(Block block) { return new Builder(block); }

    public static class Builder implements LootItemCondition.Builder {
        private final JsonObject json;

        Builder(Block block) {
            json = DataProvider.json("condition", "minecraft:block_state_property", "block", ForgeRegistries.BLOCKS.getKey(block).toString());
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            json.add("properties", properties.toJson());
            return this;
        }

        public JsonObject toJson() { return json; }
    }
}
