// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final Map<Block, VariantBlockStateBuilder> states = new LinkedHashMap<>();
    private final BlockModelProvider blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;
    /**
     * The output and fileHelper arguments are ignored here; Forge uses the helper to check that
     * parent models and textures exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper fileHelper) {
        blockModels = new BlockModelProvider(modid);
        itemModels = new ModelProvider<>(modid, "item", ItemModelBuilder::new) {};
    }
    protected abstract void registerStatesAndModels();
    @Override
    public void run(PackOutput output) {
        // Forge clears earlier registrations before calling registerStatesAndModels; this stub
        // keeps them between runs.
        registerStatesAndModels();
        blockModels.run(output);
        itemModels.run(output);
        states.forEach((block, json) -> output.save(false, "blockstates", ForgeRegistries.BLOCKS.getKey(block), json));
    }
    public BlockModelProvider models() { return blockModels; }
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return states.computeIfAbsent(block, key -> new VariantBlockStateBuilder());
    }
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(key.m_135827_(), "block/" + key.m_135815_());
    }
    public ModelFile cubeAll(Block block) {
        String name = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        return models().withExistingParent(name, ResourceLocation.parse("block/cube_all"))
                .texture("all", blockTexture(block));
    }
    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel();
    }
    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model.getLocation());
    }
}
