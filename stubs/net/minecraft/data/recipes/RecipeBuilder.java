// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    Item m_142372_();

    JsonObject json();

    default void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        consumer.accept(new FinishedRecipe() {
            public ResourceLocation m_6445_() { return id; }

            public JsonObject m_125966_() { return json(); }
        });
    }

    default void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, ForgeRegistries.ITEMS.getKey(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) { m_126140_(consumer, ResourceLocation.parse(id)); }
}
