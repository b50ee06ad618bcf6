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

        // Client side: translations, block states and models
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, "en_us"));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, "ru_ru"));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, fileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, fileHelper));

        // Server side: recipes, loot, tags, curios slots and world generation
        generator.addProvider(event.includeServer(), new ModRecipeProvider(output));
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));

        ModBlockTagGenerator blockTags = generator.addProvider(event.includeServer(),
                new ModBlockTagGenerator(output, lookup, fileHelper));
        generator.addProvider(event.includeServer(),
                new ModItemTagProvider(output, lookup, blockTags.m_274426_(), fileHelper));
        generator.addProvider(event.includeServer(), new CuriosProvider(output, fileHelper, lookup));

        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, lookup,
                new RegistrySetBuilder()
                        .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                        .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap),
                Set.of("radmod")));
    }
}
