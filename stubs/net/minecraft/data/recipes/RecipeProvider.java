// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    public RecipeProvider(PackOutput output) {}
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);
    /**
     * Writes only recipes, while the game also writes their unlock advancements and rejects
     * duplicate ids.
     */
    @Override public void run(PackOutput output) { m_245200_(r -> output.save(true, "recipes", r.id(), r.json())); }
    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(item);
    }
    protected static String m_176632_(ItemLike item) { return RecipeBuilder.id(item).m_135815_(); }
}
