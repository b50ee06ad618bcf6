// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static LootPool.Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public LootPool.Builder m_165133_(NumberProvider rolls) {
            json.add("rolls", rolls.toJson());
            json.addProperty("bonus_rolls", 0.0);
            return this;
        }

        public LootPool.Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            DataProvider.list(json, "entries").add(entry.toJson());
            return this;
        }

        public LootPool.Builder m_79080_(LootItemCondition.Builder condition) {
            DataProvider.list(json, "conditions").add(condition.toJson());
            return this;
        }

        public JsonObject toJson() { return json; }
    }
}
