// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();
    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override
    public void register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        ids.put(value, id);
    }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    /**
     * Unknown ids give null; Forge returns the default, such as air for blocks.
     */
    @Override public V getValue(ResourceLocation id) { return byId.get(id); }
    /**
     * Unknown values give null, not Forge's default key.
     */
    @Override public ResourceLocation getKey(V value) { return ids.get(value); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public Collection<V> getValues() { return byId.values(); }
    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        return byId.entrySet().stream().collect(Collectors.toMap(e -> ResourceKey.m_135785_(key, e.getKey()),
                Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new)).entrySet();
    }
}
