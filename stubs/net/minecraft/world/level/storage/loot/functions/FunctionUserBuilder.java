// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Function;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder function);
    default <E> T m_230984_(Iterable<E> values, Function<E, LootItemFunction.Builder> factory) {
        values.forEach(value -> m_79078_(factory.apply(value)));
        return (T) this;
    }
}
