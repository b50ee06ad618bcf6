/*
 * Registers two beneficial mob effects, rad_resistance and rad_immunity, which carry no behaviour
 * beyond their category and colour; ModItems hands out RAD_RESISTANCE through antirad.
 */
package org.dalnozo;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "radmod");

    public static final RegistryObject<MobEffect> RAD_RESISTANCE =
            EFFECTS.register("rad_resistance",
                    () -> new SimpleEffect(
                            MobEffectCategory.BENEFICIAL,
                            0x33FF33));

    public static final RegistryObject<MobEffect> RAD_IMMUNITY =
            EFFECTS.register("rad_immunity",
                    () -> new SimpleEffect(
                            MobEffectCategory.BENEFICIAL,
                            0x228822));

    /**
     * MobEffect's constructor is protected, so this empty subclass adds no behaviour and lets the
     * lambdas above construct effects; the colour is a plain 0xRRGGBB int.
     */
    public static class SimpleEffect extends MobEffect {
        protected SimpleEffect(MobEffectCategory cat, int color) {
            super(cat, color);
        }
    }
}
