// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;

public record DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
        RegistrySetBuilder registries, Set<String> modIds) implements DataProvider {
    @Override
    public void run(PackOutput output) {
        // modIds and lookup are ignored: every built entry is written, while Forge writes only
        // entries of the given namespaces.
        registries.build().forEach((key, holder) ->
                output.save(true, key.m_211136_().m_135815_(), key.m_135782_(), encode(holder.m_203334_())));
    }
    private static Json<?> encode(Object value) {
        if (value instanceof PlacedFeature placed) {
            return new Json<>("feature", ((Holder.Reference<?>) placed.feature()).m_205785_().m_135782_().toString(),
                    "placement", placed.placement());
        }
        ConfiguredFeature<?, ?> configured = (ConfiguredFeature<?, ?>) value;
        return new Json<>("type", ForgeRegistries.FEATURES.getKey(configured.f_65377_()).toString(),
                "config", configured.f_65378_());
    }
}
