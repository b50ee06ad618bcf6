/*
 * Registers the mushroom world-gen feature type, backed by MetroMushroomFeature;
 * ModConfiguredFeatures wraps it in its own registry under the same path, metro_mushroom_block.
 */
package org.dalnozo;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.dorroro.MetroMushroomFeature;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.f_256833_, "radmod");

    /**
     * The feature takes no configuration, matching the NoneFeatureConfiguration used in
     * ModConfiguredFeatures.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MUSHROOM_FEATURE =
            FEATURES.register("metro_mushroom_block",
                    () -> new MetroMushroomFeature(NoneFeatureConfiguration.f_67815_));
}
