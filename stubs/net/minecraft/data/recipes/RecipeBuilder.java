// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider.Json;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> extends Json<B> {
    private Item result;
    B init(String type, RecipeCategory category, ItemLike result, Object... data) {
        this.result = result.m_5456_();
        return with("type", type, "category", category.name().toLowerCase()).with(data);
    }
    static Json<?> item(ItemLike item) { return new Json<>("item", id(item).toString()); }
    static ResourceLocation id(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()); }
    /**
     * The criterion is dropped here, while the game stores it for the unlock advancement and
     * refuses to save a recipe that has none.
     */
    public B m_126132_(String name, CriterionTriggerInstance trigger) { return (B) this; }
    public void m_176498_(Consumer<FinishedRecipe> consumer) { consumer.accept(new FinishedRecipe(id(result), this)); }
    public void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        consumer.accept(new FinishedRecipe(ResourceLocation.parse(id), this));
    }
}
