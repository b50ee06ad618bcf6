// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    /**
     * fileHelper is ignored here; Forge uses it to check that parent models exist.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper fileHelper) {
        super(modid, "item", ItemModelBuilder::new);
    }
    protected abstract void registerModels();
    @Override public void run(PackOutput output) { registerModels(); super.run(output); }
}
