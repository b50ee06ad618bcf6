// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, Object json) {
}
