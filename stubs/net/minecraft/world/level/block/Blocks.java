// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().air());
    /**
     * A plain Block here, not Minecraft's LiquidBlock, so it has no level property and an empty
     * fluid state.
     */
    public static final Block f_49990_ = register("water", BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).replaceable().m_222994_());
    public static final Block f_50125_ = register("snow", new SnowLayerBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F).m_60977_()));
    public static final Block f_50127_ = register("snow_block", BlockBehaviour.Properties.m_284310_().m_60978_(0.2F));
    static {
        register("stone", BlockBehaviour.Properties.m_284310_().m_60978_(6.0F));
        // Grass, and moss below, are plain blocks here, not bonemealable as in Minecraft.
        register("grass_block", BlockBehaviour.Properties.m_284310_().m_60978_(0.6F));
        register("dirt", BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
        register("moss_block", BlockBehaviour.Properties.m_284310_().m_60978_(0.1F));
        register("mycelium", BlockBehaviour.Properties.m_284310_().m_60978_(0.6F));
        register("sand", BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
        register("oak_log", BlockBehaviour.Properties.m_284310_().m_60978_(2.0F));
        register("netherrack", BlockBehaviour.Properties.m_284310_().m_60978_(0.4F));
        register("glass", BlockBehaviour.Properties.m_284310_().m_60978_(0.3F).m_60955_());
        register("obsidian", BlockBehaviour.Properties.m_284310_().m_60978_(1200.0F));
    }
    private static Block register(String name, BlockBehaviour.Properties properties) {
        return register(name, new Block(properties));
    }
    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
        return block;
    }
}
