// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this)); }
}
