// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();
    static <T> Holder<T> m_205709_(T value) { return () -> value; }
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public ResourceKey<T> m_205785_() { return key; }
        @Override public T m_203334_() { return value; }
    }
}
