// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final Item result;
    private final JsonObject json;

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.result = result.m_5456_();
        json = RecipeProvider.json("minecraft:crafting_shaped", category, "pattern", new JsonArray(), "key", new JsonObject(),
                "result", RecipeProvider.item(result));
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        json.getAsJsonArray("pattern").add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        json.getAsJsonObject("key").add(symbol.toString(), RecipeProvider.item(item));
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public Item m_142372_() { return result; }

    public JsonObject json() { return json; }
}
