// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19612_ = register("hunger", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19614_ = register("poison", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL);
    private static MobEffect register(String name, MobEffectCategory category) {
        // Each effect gets colour 0 and no attribute modifiers, unlike Minecraft's coloured
        // effects.
        MobEffect effect = new MobEffect(category, 0) {};
        ForgeRegistries.MOB_EFFECTS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), effect);
        return effect;
    }
}
