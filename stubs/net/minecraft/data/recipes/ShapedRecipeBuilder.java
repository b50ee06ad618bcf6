// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder().init("minecraft:crafting_shaped", category, result,
                "pattern", null, "key", null, "result", item(result));
    }
    public ShapedRecipeBuilder m_126130_(String row) { return add("pattern", row); }
    /**
     * Unlike the game's save, nothing here checks keys against the pattern.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        in("key").put(symbol.toString(), item(item));
        return this;
    }
}
