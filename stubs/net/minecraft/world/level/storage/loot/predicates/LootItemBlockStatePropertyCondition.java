// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition {
    public static LootItemBlockStatePropertyCondition.Builder m_81769_(Block block) {
        return new Builder("condition", "minecraft:block_state_property", "block",
                ForgeRegistries.BLOCKS.getKey(block).toString());
    }
    public static class Builder extends LootItemCondition.Builder {
        Builder(Object... pairs) { super(pairs); }
        public Builder m_81784_(StatePropertiesPredicate.Builder props) { put("properties", props); return this; }
    }
}
