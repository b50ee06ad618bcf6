// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.loot;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootTableProvider(PackOutput output, Set<ResourceLocation> required, List<SubProviderEntry> subProviders)
        implements DataProvider {
    @Override
    public void run(PackOutput output) {
        // Unlike the game, this never checks that the required tables were generated.
        subProviders.forEach(entry -> entry.provider().get().m_245126_((id, table) ->
                output.save(true, "loot_tables", id, table.with("type", entry.paramSet().name()))));
    }
    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
