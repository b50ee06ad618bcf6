// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder registries;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            RegistrySetBuilder registries, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.modIds = modIds;
    }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        registries.build().forEach((key, holder) -> {
            if (modIds.contains(key.m_135782_().m_135827_())) {
                DataProvider.m_253162_(cache, encode(holder.m_203334_()), output.json(true, key.m_211136_().m_135815_(), key.m_135782_()));
            }
        });
        return CompletableFuture.completedFuture(null);
    }

    private static JsonObject encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature && feature.f_65378_() instanceof NoneFeatureConfiguration) {
            return DataProvider.json("type", ForgeRegistries.FEATURES.getKey(feature.f_65377_()).toString(), "config", new JsonObject());
        }
        if (value instanceof PlacedFeature placed && placed.feature() instanceof Holder.Reference<?> ref) {
            return DataProvider.json("feature", ref.m_205785_().m_135782_().toString(),
                    "placement", placed.placement().stream().map(modifier -> modifier.toJson()).toList());
        }
        throw new IllegalArgumentException("Cannot encode " + value);
    }

    public String m_6055_() { return "Registries"; }
}
