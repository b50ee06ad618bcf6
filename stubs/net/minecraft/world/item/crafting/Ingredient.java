// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;
    private Ingredient(ItemStack[] items) { this.items = items; }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(stacks); }
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }
    public ItemStack[] m_43908_() { return items; }
    @Override
    public boolean test(ItemStack stack) {
        // Unlike Minecraft, a null stack throws here and an empty ingredient never matches an
        // empty stack.
        return Arrays.stream(items).anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }
}
