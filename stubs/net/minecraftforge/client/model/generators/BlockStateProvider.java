// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            protected void registerModels() {
            }
        };
        itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        registeredBlocks.forEach((block, states) ->
                DataProvider.m_253162_(cache, states.toJson(), output.json(false, "blockstates", ForgeRegistries.BLOCKS.getKey(block))));
        return CompletableFuture.completedFuture(null);
    }

    public String m_6055_() { return "Block States"; }

    public BlockModelProvider models() { return blockModels; }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, b -> new VariantBlockStateBuilder());
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(key.m_135827_(), "block/" + key.m_135815_());
    }

    public ModelFile cubeAll(Block block) {
        return models().withExistingParent(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), ResourceLocation.parse("block/cube_all"))
                .texture("all", blockTexture(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel();
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model);
    }
}
