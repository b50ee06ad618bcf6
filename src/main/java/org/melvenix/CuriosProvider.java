package org.melvenix;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import top.theillusivec4.curios.api.CuriosDataProvider;

/**
 * Sets up a cosmetic "head" slot and gives it to players and to EntityType.f_20501_.
 * ModItemTagProvider adds the gas mask to curios:head, so both must use the same slot name.
 */
@SuppressWarnings("unused")
public class CuriosProvider extends CuriosDataProvider {

  public CuriosProvider(
      PackOutput output,
      ExistingFileHelper fileHelper,
      CompletableFuture<HolderLookup.Provider> registries) {
    // Uses the same "radmod" id as the other providers here.
    super("radmod", output, fileHelper, registries);
  }

  @Override
  public void generate(HolderLookup.Provider registries, ExistingFileHelper fileHelper) {
    // Cosmetic head slot
    createSlot("head").addCosmetic(true);

    /*
    Entities that get the head slot

    addPlayer() adds the player to the list
    addEntities(...) adds entities by their entity type
    addSlots(...) assigns the given slot(s) to these entities
     */
    createEntities("entities").addPlayer().addEntities(EntityType.f_20501_).addSlots("head");
  }
}
