/*
 * Adds the two mod blocks RADIOACTIVE_BLOCK and DECON_BLOCK to two block tags, BlockTags.f_144282_
 * and BlockTags.f_144285_, in a tags provider for the "radmod" namespace.
 */
package org.melvenix;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;
import org.dalnozo.ModBlocks;

public class ModBlockTagGenerator extends BlockTagsProvider {

  public ModBlockTagGenerator(PackOutput output,
      CompletableFuture<HolderLookup.Provider> lookupProvider,
      @Nullable ExistingFileHelper existingFileHelper) {
    super(output, lookupProvider, "radmod", existingFileHelper);
  }

  @Override
  protected void m_6577_(HolderLookup.Provider provider) {
    // Each m_255245_ call appends one block to the builder returned by m_206424_, so both tags get
    // the same two blocks. RegistryObject.get() throws if a block is not yet registered when this
    // runs.
    m_206424_(BlockTags.f_144282_)
        .m_255245_(ModBlocks.RADIOACTIVE_BLOCK.get())
        .m_255245_(ModBlocks.DECON_BLOCK.get());
    m_206424_(BlockTags.f_144285_)
        .m_255245_(ModBlocks.RADIOACTIVE_BLOCK.get())
        .m_255245_(ModBlocks.DECON_BLOCK.get());
  }
}
