// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
    R apply(T t);
}
