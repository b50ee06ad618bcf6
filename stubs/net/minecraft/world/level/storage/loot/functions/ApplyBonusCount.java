// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        return new LootItemConditionalFunction.Builder("function", "minecraft:apply_bonus",
                "enchantment", enchantment.id(), "formula", "minecraft:ore_drops");
    }
}
