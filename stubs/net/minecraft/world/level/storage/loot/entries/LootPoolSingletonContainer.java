// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer {
    /**
     * Abstract in the game; here it can be built directly from key-value pairs.
     */
    public static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T>
            implements FunctionUserBuilder<T> {
        public Builder(Object... pairs) { super(pairs); }
        @Override public T m_79078_(LootItemFunction.Builder function) { return add("functions", function); }
    }
}
