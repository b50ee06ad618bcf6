// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
    RecipeSerializer<SmeltingRecipe> f_44091_ = () -> "minecraft:smelting";
    RecipeSerializer<BlastingRecipe> f_44092_ = () -> "minecraft:blasting";
    String id();
}
