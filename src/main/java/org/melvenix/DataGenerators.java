/*
 * Adds radmod's data providers to Forge's data generator when GatherDataEvent fires on the mod
 * bus. Language, block state and item model providers run only when the event includes client
 * output. Recipe, loot table, tag, Curios and worldgen providers run only when it includes server
 * output. All of them write through one PackOutput, and the tag, Curios and worldgen providers
 * share the event's pending registry lookup.
 */
package org.melvenix;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.dalnozo.ModConfiguredFeatures;
import org.dalnozo.ModPlacedFeatures;
import org.melvenix.loot.ModBlockLootTables;

@Mod.EventBusSubscriber(modid = "radmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        boolean client = event.includeClient();
        boolean server = event.includeServer();
        // The same provider class is added once for each locale code.
        generator.addProvider(client, new ModLanguageProvider(output, "en_us"));
        generator.addProvider(client, new ModLanguageProvider(output, "ru_ru"));
        generator.addProvider(client, new ModBlockStateProvider(output, fileHelper));
        generator.addProvider(client, new ModItemModelProvider(output, fileHelper));
        generator.addProvider(server, new ModRecipeProvider(output));
        // No tables are required by name, and the single entry builds a new ModBlockLootTables
        // through its constructor reference each time the provider asks for one.
        generator.addProvider(server, new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
        // addProvider hands back the provider it was given, so the block tag generator can pass
        // its m_274426_() result to the item tag provider below.
        ModBlockTagGenerator blockTags = generator.addProvider(server, new ModBlockTagGenerator(output, lookup, fileHelper));
        generator.addProvider(server, new ModItemTagProvider(output, lookup, blockTags.m_274426_(), fileHelper));
        generator.addProvider(server, new CuriosProvider(output, fileHelper, lookup));
        // Set.of("radmod") limits the written entries to that namespace.
        generator.addProvider(server, new DatapackBuiltinEntriesProvider(output, lookup, new RegistrySetBuilder()
                .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap), Set.of("radmod")));
    }
}
