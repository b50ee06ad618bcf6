// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) {
        return new LootItemConditionalFunction.Builder("function", "minecraft:set_count",
                "count", count.toJson(), "add", false);
    }
}
