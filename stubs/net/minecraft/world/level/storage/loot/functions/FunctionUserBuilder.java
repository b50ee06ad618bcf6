// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Function;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder function);

    T m_79073_();

    default <E> T m_230984_(Iterable<E> values, Function<E, LootItemFunction.Builder> factory) {
        T builder = m_79073_();
        for (E value : values) {
            builder = builder.m_79078_(factory.apply(value));
        }
        return builder;
    }
}
