// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        entries.add(bootstrap);
        return this;
    }

    public Map<ResourceKey<?>, Holder.Reference<?>> build() {
        Map<ResourceKey<?>, Holder.Reference<?>> values = new LinkedHashMap<>();
        entries.forEach(bootstrap -> run(bootstrap, values));
        return values;
    }

    private static <T> void run(RegistryBootstrap<T> bootstrap, Map<ResourceKey<?>, Holder.Reference<?>> values) {
        bootstrap.run(new BootstapContext<T>() {
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                Holder.Reference<T> holder = new Holder.Reference<>(key, value);
                values.put(key, holder);
                return holder;
            }

            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                return key -> Optional.ofNullable((Holder.Reference<S>) values.get(key));
            }
        });
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
