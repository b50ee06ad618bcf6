// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.data.DataProvider.Json;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public static class Builder<T extends Builder<T>> extends Json<T> {
        public Builder(Object... pairs) { super(pairs); }
        public T m_79080_(LootItemCondition.Builder condition) { return add("conditions", condition); }
    }
}
