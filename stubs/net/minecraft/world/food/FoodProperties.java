// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

// Hunger is not simulated: only the effects of eating are kept.
public class FoodProperties {
    private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;
    private FoodProperties(List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects) { this.effects = effects; }
    public List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects() { return effects; }
    public static class Builder {
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();
        /**
         * Nutrition and saturation are dropped in this stub, unlike Minecraft, whose builder
         * stores both.
         */
        public FoodProperties.Builder m_38760_(int nutrition) { return this; }
        public FoodProperties.Builder m_38758_(float saturation) { return this; }
        public FoodProperties.Builder m_38766_() { return this; }
        public FoodProperties.Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Map.entry(effect, probability));
            return this;
        }
        public FoodProperties m_38767_() { return new FoodProperties(List.copyOf(effects)); }
    }
}
