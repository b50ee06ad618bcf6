// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturation;
    private final boolean fast;
    private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;
    private FoodProperties(FoodProperties.Builder builder) {
        nutrition = builder.nutrition;
        saturation = builder.saturation;
        fast = builder.fast;
        effects = List.copyOf(builder.effects);
    }
    public List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects() { return effects; }
    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean fast;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();
        public FoodProperties.Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public FoodProperties.Builder m_38758_(float saturation) { this.saturation = saturation; return this; }
        public FoodProperties.Builder m_38766_() { fast = true; return this; }
        public FoodProperties.Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Map.entry(effect, probability));
            return this;
        }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
