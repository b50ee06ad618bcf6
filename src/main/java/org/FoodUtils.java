/*
 * Collects one stack of each registered item whose food properties are non-null, returned either
 * as a list or combined into a single Ingredient.
 */
package org;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class FoodUtils {
    public static List<ItemStack> getAllFoodItems() {
        return ForgeRegistries.ITEMS.getValues().stream()
                .map(ItemStack::new)
                .filter(stack -> stack.getFoodProperties(null) != null)
                .toList();
    }

    public static Ingredient getAllFoodIngredient() {
        List<ItemStack> food = ForgeRegistries.ITEMS.getValues().stream()
                .map(ItemStack::new)
                .filter(stack -> stack.getFoodProperties(null) != null)
                .toList();
        // This prints to standard output on every call, not through the mod logger.
        System.out.println("### Food items found: " + food.size());
        return Ingredient.m_43927_(food.toArray(new ItemStack[0]));
    }
}
