// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    public static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final JsonObject json;

        public Builder(Object... json) { this.json = DataProvider.json(json); }

        public T m_79080_(LootItemCondition.Builder condition) {
            DataProvider.list(json, "conditions").add(condition.toJson());
            return m_79073_();
        }

        public T m_79073_() { return (T) this; }

        public JsonObject toJson() { return json; }
    }
}
