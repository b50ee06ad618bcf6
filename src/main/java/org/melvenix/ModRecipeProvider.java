/*
 * Generates the mod's crafting and cooking recipe data and passes every finished recipe to the
 * writer it is given. The overridden generator method builds two shaped recipes, one shapeless
 * recipe and a batch of cooking recipes. The two static cooking helpers differ only in which
 * cooking serializer and name suffix they pass to the shared per-ingredient loop. The radioactives
 * list is resolved with get() once, when the class is initialized, and not on each call.
 */
package org.melvenix;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import org.dalnozo.ModBlocks;
import org.dalnozo.ModItems;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Inputs for the decon cooking recipes; each entry gets its own recipe from the per-ingredient
     * loop.
     */
    private static final List<ItemLike> radioactives = List.of(
            ModItems.RADIOACTIVE_WASTE_BUCKET.get(),
            ModItems.RADIOACTIVE_BLOCK.get()
    );

    ModRecipeProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // The 'S S' row leaves the top-middle slot empty, so this pattern is seven S cells around
        // a single D in the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.GEIGER_COUNTER.get())
                .m_126130_("S S")
                .m_126130_("SDS")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_42416_)
                .m_126127_('D', Items.f_42451_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(writer);
        // Eight A cells surround one B and fill the whole 3x3 grid, so all nine slots are needed.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.DECON_BLOCK.get())
                .m_126130_("AAA")
                .m_126130_("ABA")
                .m_126130_("AAA")
                .m_126127_('A', Items.f_150998_)
                .m_126127_('B', Items.f_42451_)
                .m_126132_(m_176602_(Items.f_150998_), m_125977_(Items.f_150998_))
                .m_176498_(writer);

        // Shapeless, so the two inputs may sit in any slots of the grid.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.METRO_MUSHROOM_STEW.get())
                .m_126209_(ModBlocks.METRO_MUSHROOM_BLOCK.get())
                .m_126209_(Items.f_42399_)
                .m_126132_(m_176602_(ModBlocks.METRO_MUSHROOM_BLOCK.get()), m_125977_(ModBlocks.METRO_MUSHROOM_BLOCK.get()))
                .m_176498_(writer);

        // Produces one recipe per radioactives entry, each giving a decon block, with 0.5
        // experience, 1500 as the cooking time and the group 'deconing'.
        m_245412_(writer, radioactives, RecipeCategory.MISC,
                ModItems.DECON_BLOCK.get(), 0.5f, 1500, "deconing");
    }

    /**
     * Same loop as the blasting helper, but with the other cooking serializer and the
     * '_from_smelting' suffix.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> consumer, List<ItemLike> ingredients,
                                    RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(consumer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> consumer, List<ItemLike> ingredients,
                                    RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(consumer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    //one cooking recipe per ingredient, named after the result and the ingredient
    protected static void m_245809_(Consumer<FinishedRecipe> consumer, RecipeSerializer<? extends AbstractCookingRecipe> cookingSerializer,
                                    List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime,
                                    String group, String recipeName) {
        // An empty list writes nothing. Example id: for result R and ingredient I, the id is
        // 'radmod:' + m_176632_(R) + '_from_blasting_' + m_176632_(I), so ingredients whose
        // m_176632_ strings match would produce the same id.
        for (var itemLike : ingredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemLike), category, result, experience, cookingTime, cookingSerializer)
                    .m_126145_(group)
                    .m_126132_(m_176602_(itemLike), m_125977_(itemLike))
                    .m_176500_(consumer, "radmod:" + m_176632_(result) + recipeName + "_" + m_176632_(itemLike));
        }
    }

}
