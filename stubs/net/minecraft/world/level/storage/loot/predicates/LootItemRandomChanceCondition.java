// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.data.DataProvider;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float chance) {
        return () -> DataProvider.json("condition", "minecraft:random_chance", "chance", chance);
    }
}
