// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.data.DataProvider.Json;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }
    @Override public Object toJson() { return new Json<>("type", "minecraft:uniform", "min", min, "max", max); }
}
