/*
 * Generates blockstate and block model JSON for the "radmod" namespace during data generation.
 * registerStatesAndModels gives two blocks a cube model with a matching item model, builds the
 * mushroom block's models, and gives the waste block a model that sets only a particle texture
 * taken from minecraft's water_still. The mushroom models come from mushroomClusterModel, which
 * adds one crossed pair of planes per cell through addCross. metroMushroomBlock then maps each
 * MUSHROOMS value to the model at index value minus one.
 */
package org.melvenix;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.zaldetec.MetroMushroomBlock;
import org.dalnozo.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {

  public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
    super(output, "radmod", exFileHelper);
  }

  @Override
  protected void registerStatesAndModels() {
    blockWithItem(ModBlocks.RADIOACTIVE_BLOCK);
    blockWithItem(ModBlocks.DECON_BLOCK);

    metroMushroomBlock();

    // Waste (water)
    simpleBlock(
        ModBlocks.RADIOACTIVE_WASTE.get(),
        models()
            .getBuilder(ModBlocks.RADIOACTIVE_WASTE.getId().m_135815_())
            .texture("particle", ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still")));
  }

  private void metroMushroomBlock() {
    Block mushroomBlock = ModBlocks.METRO_MUSHROOM_BLOCK.get();
    ResourceLocation texture = blockTexture(mushroomBlock);

    // Index i holds the model for i + 1 mushrooms, and each inner array is one cell {centerX,
    // centerZ, topY} in 0–16 model units. For example, the two-mushroom model has crosses centred
    // at (5, 6) with height 9 and at (11, 10) with height 10. The array has nine entries, so a
    // MAX_MUSHROOMS above 9 would throw ArrayIndexOutOfBoundsException in the loop below.
    ModelFile[] mushroomModelsByCount = new ModelFile[] {
        mushroomClusterModel("metro_mushroom_block", texture, new float[][] { { 8f, 8f, 10f } }),
        mushroomClusterModel("metro_mushroom_block_2", texture,
            new float[][] { { 5f, 6f, 9f }, { 11f, 10f, 10f } }),
        mushroomClusterModel("metro_mushroom_block_3", texture,
            new float[][] { { 5f, 5f, 9f }, { 11f, 6f, 10f }, { 8f, 11f, 8f } }),
        mushroomClusterModel("metro_mushroom_block_4", texture,
            new float[][] { { 5f, 5f, 9f }, { 11f, 5f, 10f }, { 5f, 11f, 8f }, { 11f, 11f, 9.5f } }),
        mushroomClusterModel("metro_mushroom_block_5", texture,
            new float[][] { { 4f, 4f, 9f }, { 12f, 4f, 10f }, { 8f, 8f, 8.5f }, { 4f, 12f, 8f }, { 12f, 12f, 9.5f } }),
        mushroomClusterModel("metro_mushroom_block_6", texture,
            new float[][] { { 4f, 5f, 9f }, { 8f, 5f, 10f }, { 12f, 5f, 8f }, { 4f, 11f, 8.5f }, { 8f, 11f, 9.5f },
                { 12f, 11f, 9f } }),
        mushroomClusterModel("metro_mushroom_block_7", texture,
            new float[][] { { 4f, 4f, 9f }, { 8f, 4f, 10f }, { 12f, 4f, 8f }, { 4f, 8f, 8.5f }, { 8f, 8f, 9.5f },
                { 4f, 12f, 8f }, { 12f, 12f, 9f } }),
        mushroomClusterModel("metro_mushroom_block_8", texture,
            new float[][] { { 4f, 4f, 9f }, { 8f, 4f, 10f }, { 12f, 4f, 8f }, { 4f, 8f, 8.5f }, { 12f, 8f, 9.5f },
                { 4f, 12f, 8f }, { 8f, 12f, 10f }, { 12f, 12f, 9f } }),
        mushroomClusterModel("metro_mushroom_block_9", texture,
            new float[][] { { 4f, 4f, 9f }, { 8f, 4f, 10f }, { 12f, 4f, 8f }, { 4f, 8f, 8.5f }, { 8f, 8f, 9.5f },
                { 12f, 8f, 9f }, { 4f, 12f, 8f }, { 8f, 12f, 10f }, { 12f, 12f, 9f } })
    };

    // Each pass adds one partial-state variant for a single MUSHROOMS value, starting at 1 because
    // index mushrooms - 1 picks the model. For example, the value 3 gets metro_mushroom_block_3.
    for (int mushrooms = 1; mushrooms <= MetroMushroomBlock.MAX_MUSHROOMS; mushrooms++) {
      getVariantBuilder(mushroomBlock)
          .partialState()
          .with(MetroMushroomBlock.MUSHROOMS, mushrooms)
          .modelForState()
          .modelFile(mushroomModelsByCount[mushrooms - 1])
          .addModel();
    }
  }

  private BlockModelBuilder mushroomClusterModel(
      String name,
      ResourceLocation texture,
      float[][] cells) {
    // Both "cross" and "particle" use the block's own texture. The cutout render type keeps
    // transparent texels see-through, and ambient occlusion is turned off for the whole model.
    BlockModelBuilder model = models().getBuilder(name)
        .texture("cross", texture)
        .texture("particle", texture)
        .renderType("cutout")
        .ao(false);
    // Each cell adds two elements, so the nine-cell model holds 18 elements.
    for (float[] cell : cells) {
      addCross(model, cell[0], cell[1], cell[2]);
    }
    return model;
  }

  /**
   * Builds two zero-thickness planes through the cell centre, each 2 × size = 10 units wide and
   * topY tall. Both turn 45° about Y around the pivot (centerX, topY / 2, centerZ) to form an X.
   * For example, centre (8, 8) with topY 10 gives a first plane spanning x 3..13 at z 8 and y
   * 0..10, with pivot (8, 5, 8).
   */
  private void addCross(BlockModelBuilder model, float centerX, float centerZ, float topY) {
    float size = 5.0f;

    // This plane is flat in Z, so only its NORTH and SOUTH faces are drawn, and UVs 0..16 stretch
    // the whole texture across each face.
    model.element()
        .from(centerX - size, 0f, centerZ)
        .to(centerX + size, topY, centerZ)
        .shade(false)
        .rotation().origin(centerX, topY / 2f, centerZ).axis(Direction.Axis.Y).angle(45f).end()
        .face(Direction.NORTH).uvs(0, 0, 16, 16).texture("#cross").end()
        .face(Direction.SOUTH).uvs(0, 0, 16, 16).texture("#cross").end()
        .end();

    // The same plane turned to lie flat in X, so it shows WEST and EAST faces instead.
    model.element()
        .from(centerX, 0f, centerZ - size)
        .to(centerX, topY, centerZ + size)
        .shade(false)
        .rotation().origin(centerX, topY / 2f, centerZ).axis(Direction.Axis.Y).angle(45f).end()
        .face(Direction.WEST).uvs(0, 0, 16, 16).texture("#cross").end()
        .face(Direction.EAST).uvs(0, 0, 16, 16).texture("#cross").end()
        .end();
  }

  /**
   * The same registered block supplies the blockstate, a cube_all model using one texture on every
   * face, and the block item model.
   */
  private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
    simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
  }
}
