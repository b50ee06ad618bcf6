// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder().init("minecraft:crafting_shapeless", category, result, "ingredients", null,
                "result", item(result));
    }
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return add("ingredients", item(item)); }
}
