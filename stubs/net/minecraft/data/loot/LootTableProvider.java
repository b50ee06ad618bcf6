// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.loot;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        subProviders.forEach(entry -> entry.provider().get().m_245126_((id, table) ->
                DataProvider.m_253162_(cache, table.toJson(entry.paramSet()), output.json(true, "loot_tables", id))));
        return CompletableFuture.completedFuture(null);
    }

    public String m_6055_() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
