/*
 * Puts the GAS_MASK item into the tag named curios:head, which ties it to the "head" slot that
 * CuriosProvider creates. The block tag lookup given to the constructor is only passed on to the
 * superclass.
 */
package org.melvenix;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.dalnozo.ModItems;

public class ModItemTagProvider extends ItemTagsProvider {

  public ModItemTagProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookUpProvider,
      CompletableFuture<TagsProvider.TagLookup<Block>> tagLookupCompletableFuture, @Nullable ExistingFileHelper existingFileHelper) {
    super(packOutput, lookUpProvider, tagLookupCompletableFuture, "radmod", existingFileHelper);
  }

  @Override
  protected void m_6577_(HolderLookup.Provider provider) {
    // The tag key uses the "curios" namespace rather than "radmod", so it names the Curios head
    // slot's tag even though this provider was built for "radmod". Registries.f_256913_ is the
    // registry the key is made for.
    m_206424_(TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("curios", "head")))
        .m_255245_(ModItems.GAS_MASK.get());
  }
}
