/*
 * Defines the resource key for the mushroom configured feature and, in bootstrap, registers
 * ModFeatures.MUSHROOM_FEATURE under it with an empty configuration; ModPlacedFeatures looks it up
 * by this key.
 */
package org.dalnozo;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModConfiguredFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> MUSHROOM = ResourceKey.m_135785_(
            Registries.f_256911_,
            ResourceLocation.fromNamespaceAndPath("radmod", "metro_mushroom_block"));

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {

        // MUSHROOM_FEATURE.get() needs the feature register to have fired before this bootstrap
        // runs.
        context.m_255272_(MUSHROOM, new ConfiguredFeature<>(
                ModFeatures.MUSHROOM_FEATURE.get(),
                NoneFeatureConfiguration.f_67816_
        ));
    }
}
