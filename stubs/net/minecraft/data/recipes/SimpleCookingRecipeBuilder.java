// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final JsonObject json;

    SimpleCookingRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
            int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        this.result = result.m_5456_();
        List<JsonObject> items = Arrays.stream(ingredient.m_43908_()).map(stack -> RecipeProvider.item(stack.m_41720_())).toList();
        json = RecipeProvider.json(serializer.id().toString(), category, "ingredient", items.size() == 1 ? items.get(0) : items,
                "result", RecipeProvider.item(result).get("item"), "experience", experience, "cookingtime", cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(ingredient, category, result, experience, cookingTime, serializer);
    }

    public SimpleCookingRecipeBuilder m_126145_(String group) {
        json.addProperty("group", group);
        return this;
    }

    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public Item m_142372_() { return result; }

    public JsonObject json() { return json; }
}
