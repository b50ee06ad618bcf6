// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        m_245200_(recipe -> DataProvider.m_253162_(cache, recipe.m_125966_(), output.json(true, "recipes", recipe.m_6445_())));
        return CompletableFuture.completedFuture(null);
    }

    public String m_6055_() { return "Recipes"; }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(item);
    }

    protected static String m_176632_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }

    static JsonObject item(ItemLike item) { return DataProvider.json("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString()); }

    static JsonObject json(String type, RecipeCategory category, Object... data) {
        JsonObject json = DataProvider.json("type", type, "category", category.name().toLowerCase());
        DataProvider.json(data).entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }
}
