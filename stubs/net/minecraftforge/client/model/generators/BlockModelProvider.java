// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    BlockModelProvider(String modid) { super(modid, "block", BlockModelBuilder::new); }
}
