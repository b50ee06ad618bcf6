// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42414_ = register("charcoal", new Item(new Item.Properties()));
    public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    /**
     * A plain item here, not a BlockItem as in Minecraft, so using it places no block.
     */
    public static final Item f_150998_ = register("amethyst_block", new Item(new Item.Properties()));
    public static final Item f_42619_ = register("carrot", food(3));
    static {
        register("bread", food(5));
        register("bone_meal", new BoneMealItem(new Item.Properties()));
    }
    private static Item food(int nutrition) {
        return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38767_()));
    }
    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
        return item;
    }
}
