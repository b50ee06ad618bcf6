// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.data.DataProvider.Json;

public interface LootItemCondition {
    class Builder extends Json<Builder> {
        public Builder(Object... pairs) { super(pairs); }
    }
}
