// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        // Expands the ingredient into its items, so a tag ingredient is written as items, where
        // Minecraft writes the tag itself.
        List<?> items = Arrays.stream(ingredient.m_43908_()).map(stack -> item(stack.m_41720_())).toList();
        return new SimpleCookingRecipeBuilder().init(serializer.id(), category, result, "ingredient",
                items.size() == 1 ? items.get(0) : items, "result", item(result).get("item"), "experience", experience,
                "cookingtime", cookingTime);
    }
    public SimpleCookingRecipeBuilder m_126145_(String group) { return with("group", group); }
}
