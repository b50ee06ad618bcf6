// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
            CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper fileHelper) {
        // Drops the output, block tags, mod id and file helper that Minecraft's constructor keeps.
        super(lookup);
    }
}
