// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final JsonObject json;

    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.result = result.m_5456_();
        json = RecipeProvider.json("minecraft:crafting_shapeless", category, "ingredients", new JsonArray(),
                "result", RecipeProvider.item(result));
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        json.getAsJsonArray("ingredients").add(RecipeProvider.item(item));
        return this;
    }

    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public Item m_142372_() { return result; }

    public JsonObject json() { return json; }
}
