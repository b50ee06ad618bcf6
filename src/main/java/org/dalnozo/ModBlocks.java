/*
 * Declares the mod's blocks in a DeferredRegister under the radmod namespace. Each supplier runs
 * only when that register fires, so get() on these fields is valid only afterwards.
 * RADIOACTIVE_WASTE links to ModFluids, and ModItems builds BlockItems for the other three.
 */
package org.dalnozo;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.zaldetec.MetroMushroomBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "radmod");

    /**
     * Same property chain as DECON_BLOCK with a different MapColor, plus m_60953_ whose lambda
     * ignores the state and gives 15 for every state.
     */
    public static final RegistryObject<Block> RADIOACTIVE_BLOCK = BLOCKS.register("radioactive_block", () ->
            new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283784_)
                    .m_60978_(3.0f)
                    .m_60953_(state -> 15))
    );

    public static final RegistryObject<Block> DECON_BLOCK = BLOCKS.register("decon_block", () ->
            new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283869_)
                    .m_60978_(3.0f))
    );

    /**
     * Uses the custom MetroMushroomBlock class; m_60953_ yields 5 for every state and the sound
     * comes from SoundType.f_154666_.
     */
    public static final RegistryObject<Block> METRO_MUSHROOM_BLOCK = BLOCKS.register("metro_mushroom_block", () ->
            new MetroMushroomBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60966_()
                    .m_60910_()
                    .m_60977_()
                    .m_60953_(state -> 5)
                    .m_60918_(SoundType.f_154666_))
    );
    /**
     * ModFluids.RADIOACTIVE_WASTE is passed as the RegistryObject itself, not via get(), so the
     * fluid is resolved later and the block and fluid registers can refer to each other. m_60926_
     * takes Blocks.f_49990_ as the base, and the later calls set MapColor and a constant 10 from
     * m_60953_ on top.
     */
    public static final RegistryObject<LiquidBlock> RADIOACTIVE_WASTE =
            BLOCKS.register("radioactive_waste", () ->
                    new LiquidBlock(ModFluids.RADIOACTIVE_WASTE,
                            BlockBehaviour.Properties.m_60926_(Blocks.f_49990_)
                                    .m_284180_(MapColor.f_283784_)
                                    .m_60953_(state -> 10)
                                    .m_222994_()));
}
