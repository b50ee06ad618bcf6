/*
 * Writes item model JSON for "radmod" items, each as a child of item/generated. simpleItem points
 * at a radmod texture named after the item's id. vanillaTextureItem instead uses a texture from
 * minecraft's item folder, which the waste bucket does with water_bucket. vanillaTextureBlockItem
 * works the same way but reads from minecraft's block folder.
 */
package org.melvenix;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.dalnozo.ModItems;

public class ModItemModelProvider extends ItemModelProvider {

  public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
    super(output, "radmod", existingFileHelper);
  }

  @Override
  protected void registerModels() {
    // Simple items
    simpleItem(ModItems.GEIGER_COUNTER);
    simpleItem(ModItems.FILTER);
    simpleItem(ModItems.FILTER_EMPTY);
    simpleItem(ModItems.GAS_MASK);
    simpleItem(ModItems.HAZMAT_LIGHT_BOOTS);
    simpleItem(ModItems.HAZMAT_LIGHT_CHEST);
    simpleItem(ModItems.HAZMAT_LIGHT_LEGS);
    simpleItem(ModItems.HAZMAT_LIGHT_HELMET);
    simpleItem(ModItems.HAZMAT_HELMET);
    simpleItem(ModItems.HAZMAT_CHEST);
    simpleItem(ModItems.HAZMAT_LEGS);
    simpleItem(ModItems.HAZMAT_BOOTS);
    simpleItem(ModItems.HAZMAT_HEAVY_HELMET);
    simpleItem(ModItems.HAZMAT_HEAVY_CHEST);
    simpleItem(ModItems.HAZMAT_HEAVY_LEGS);
    simpleItem(ModItems.HAZMAT_HEAVY_BOOTS);
    simpleItem(ModItems.ANTIRAD);
    // The bucket model uses minecraft:item/water_bucket, so the radmod pack needs no bucket
    // texture of its own.
    vanillaTextureItem(ModItems.RADIOACTIVE_WASTE_BUCKET, "water_bucket");
    // The mushroom block's item gets a flat sprite from radmod:item/ plus the same id, not the
    // block's crossed-plane model.
    simpleItem(ModItems.METRO_MUSHROOM_BLOCK);

    simpleItem(ModItems.METRO_MUSHROOM_STEW);

  }

  /**
   * The model is named item.getId().m_135815_(), and both layer0 and layer1 point at radmod:item/
   * plus that same value. If it gave "gas_mask", both layers would be radmod:item/gas_mask.
   * ResourceLocation.parse with no namespace resolves to minecraft:item/generated.
   */
  private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
    return withExistingParent(item.getId().m_135815_(),
        ResourceLocation.parse("item/generated"))
        .texture("layer0",
            ResourceLocation.fromNamespaceAndPath("radmod", "item/" + item.getId().m_135815_()))
        .texture("layer1",
            ResourceLocation.fromNamespaceAndPath("radmod", "item/" + item.getId().m_135815_()));
  }

  private ItemModelBuilder vanillaTextureItem(RegistryObject<Item> item, String texturePath) {
    return withExistingParent(item.getId().m_135815_(), ResourceLocation.parse("item/generated"))
        .texture("layer0", ResourceLocation.fromNamespaceAndPath("minecraft", "item/" + texturePath));
  }

  /**
   * Same as vanillaTextureItem but reads from minecraft's block/ folder, so "stone" would give
   * minecraft:block/stone.
   */
  private ItemModelBuilder vanillaTextureBlockItem(RegistryObject<Item> item, String texturePath) {
    return withExistingParent(item.getId().m_135815_(), ResourceLocation.parse("item/generated"))
        .texture("layer0", ResourceLocation.fromNamespaceAndPath("minecraft", "block/" + texturePath));
  }
}
