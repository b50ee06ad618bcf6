// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<SmeltingRecipe> f_44091_ = () -> ResourceLocation.parse("smelting");
    RecipeSerializer<BlastingRecipe> f_44092_ = () -> ResourceLocation.parse("blasting");

    ResourceLocation id();
}
