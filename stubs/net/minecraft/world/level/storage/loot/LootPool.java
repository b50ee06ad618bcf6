// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.data.DataProvider.Json;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static LootPool.Builder m_79043_() { return new Builder(); }
    public static class Builder extends Json<Builder> {
        /**
         * Unlike the game's builder, this also resets bonus_rolls to 0.0 on each call.
         */
        public Builder m_165133_(NumberProvider rolls) { return with("rolls", rolls.toJson(), "bonus_rolls", 0.0); }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { return add("entries", entry); }
        public Builder m_79080_(LootItemCondition.Builder condition) { return add("conditions", condition); }
    }
}
