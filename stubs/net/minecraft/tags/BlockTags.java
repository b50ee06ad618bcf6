// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    private static final Map<TagKey<Block>, Set<String>> CONTENTS = new HashMap<>();
    /**
     * mineable/pickaxe and needs_iron_tool hold no blocks, so contains is false for them, unlike
     * Minecraft's filled tags; logs lists only three woods.
     */
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
    public static final TagKey<Block> f_13061_ = create("base_stone_overworld", "stone", "granite", "diorite", "andesite", "tuff", "deepslate");
    public static final TagKey<Block> f_144274_ = create("dirt", "dirt", "grass_block", "podzol", "coarse_dirt", "mycelium", "rooted_dirt", "moss_block", "mud");
    public static final TagKey<Block> f_13062_ = create("base_stone_nether", "netherrack", "basalt", "blackstone");
    public static final TagKey<Block> f_13106_ = create("logs", "oak_log", "spruce_log", "birch_log");
    public static final TagKey<Block> f_13029_ = create("sand", "sand", "red_sand");
    private static TagKey<Block> create(String name, String... blocks) {
        TagKey<Block> key = TagKey.m_203882_(ResourceKey.m_135788_(ResourceLocation.parse("block")), ResourceLocation.parse(name));
        CONTENTS.put(key, Set.of(blocks));
        return key;
    }
    public static boolean contains(TagKey<Block> tag, Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return id != null && id.m_135827_().equals("minecraft") && CONTENTS.getOrDefault(tag, Set.of()).contains(id.m_135815_());
    }
    private BlockTags() {}
}
