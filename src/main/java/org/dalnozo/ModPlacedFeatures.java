/*
 * Builds the placed mushroom feature during data bootstrap: it fetches the configured feature by
 * ModConfiguredFeatures.MUSHROOM and registers it under mushroom_placed with three placement
 * modifiers.
 */
package org.dalnozo;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModPlacedFeatures {

    public static final ResourceKey<PlacedFeature> MUSHROOM_PLACED = ResourceKey.m_135785_(
            Registries.f_256988_,
            ResourceLocation.fromNamespaceAndPath("radmod", "mushroom_placed"));

    public static void bootstrap(BootstapContext<PlacedFeature> context) {

        // The holder comes from the bootstrap lookup, so ModConfiguredFeatures.bootstrap must
        // define that key in the same data run.
        Holder<ConfiguredFeature<?, ?>> mushroomFeature = context.m_255420_(Registries.f_256911_)
                .m_255043_(ModConfiguredFeatures.MUSHROOM);

        // Modifiers apply in list order: InSquarePlacement spreads positions within the chunk,
        // PlacementUtils.f_195354_ runs next, and BiomeFilter runs last to keep only positions
        // whose biome lists this feature.
        PlacementUtils.m_254943_(context, MUSHROOM_PLACED, mushroomFeature,
                List.of(
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195354_,
                        BiomeFilter.m_191561_())
        );
    }
}
