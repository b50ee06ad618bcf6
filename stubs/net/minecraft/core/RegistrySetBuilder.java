// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder implements BootstapContext {
    private final Map<ResourceKey<?>, Holder.Reference<?>> values = new LinkedHashMap<>();
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry,
            RegistryBootstrap<T> bootstrap) {
        bootstrap.run(this);
        return this;
    }
    public Map<ResourceKey<?>, Holder.Reference<?>> build() { return values; }
    @Override
    public Holder.Reference m_255272_(ResourceKey key, Object value) {
        // A repeated key silently keeps its first value, whereas the game records a
        // duplicate-registration error.
        return values.computeIfAbsent(key, k -> new Holder.Reference(key, value));
    }
    @Override public HolderGetter m_255420_(ResourceKey registry) { return values::get; }
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
