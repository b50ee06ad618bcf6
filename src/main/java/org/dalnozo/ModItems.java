/*
 * Registers every item of the mod in one DeferredRegister: the Geiger counter, the gas mask and
 * filters, twelve hazmat pieces in three tiers, block items for three ModBlocks entries, two
 * mushroom foods, antirad and the waste bucket. Custom behaviour lives in the org.belvotia
 * classes, and the rest are plain Item, BlockItem or BucketItem built from properties. Suppliers
 * that call ModBlocks get() depend on blocks being registered first, which Forge does before
 * items. The antirad effect is fetched through a supplier, so it resolves only when eaten.
 */
package org.dalnozo;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.belvotia.EmptyFilterItem;
import org.belvotia.GasMaskItem;
import org.belvotia.GeigerCounterItem;
import org.belvotia.HazmatArmorItem;
import org.belvotia.MetroStewItem;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "radmod");

    /**
     * m_41487_ takes one int per item: 1 for the counter, mask and bucket, 16 for both filters, 64
     * for the mushroom items and 8 for antirad.
     */
    public static final RegistryObject<Item> GEIGER_COUNTER = ITEMS.register("geiger_counter", () ->
            new GeigerCounterItem(new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> GAS_MASK = ITEMS.register("gas_mask", () ->
            new GasMaskItem(new Item.Properties().m_41487_(1))
    );

    /**
     * The empty filter has its own class, EmptyFilterItem, while the full FILTER below is a plain
     * Item with no behaviour of its own.
     */
    public static final RegistryObject<Item> FILTER_EMPTY = ITEMS.register("filter_empty", () ->
            new EmptyFilterItem(new Item.Properties().m_41487_(16))
    );

    public static final RegistryObject<Item> FILTER = ITEMS.register("filter", () ->
            new Item(new Item.Properties().m_41487_(16))
    );

    /**
     * Each hazmat piece pairs an ArmorItem.Type with a HazmatTier; the tier is the only difference
     * between the LIGHT, STANDARD and HEAVY sets, and no Item.Properties are passed here.
     */
    public static final RegistryObject<Item> HAZMAT_LIGHT_HELMET = ITEMS.register("hazmat_light_helmet", () ->
            new HazmatArmorItem(ArmorItem.Type.HELMET, HazmatArmorItem.HazmatTier.LIGHT)
    );

    public static final RegistryObject<Item> HAZMAT_LIGHT_CHEST = ITEMS.register("hazmat_light_chest", () ->
            new HazmatArmorItem(ArmorItem.Type.CHESTPLATE, HazmatArmorItem.HazmatTier.LIGHT)
    );

    public static final RegistryObject<Item> HAZMAT_LIGHT_LEGS = ITEMS.register("hazmat_light_legs", () ->
            new HazmatArmorItem(ArmorItem.Type.LEGGINGS, HazmatArmorItem.HazmatTier.LIGHT)
    );

    public static final RegistryObject<Item> HAZMAT_LIGHT_BOOTS = ITEMS.register("hazmat_light_boots", () ->
            new HazmatArmorItem(ArmorItem.Type.BOOTS, HazmatArmorItem.HazmatTier.LIGHT)
    );

    public static final RegistryObject<Item> HAZMAT_HELMET = ITEMS.register("hazmat_helmet", () ->
            new HazmatArmorItem(ArmorItem.Type.HELMET, HazmatArmorItem.HazmatTier.STANDARD)
    );

    public static final RegistryObject<Item> HAZMAT_CHEST = ITEMS.register("hazmat_chest", () ->
            new HazmatArmorItem(ArmorItem.Type.CHESTPLATE, HazmatArmorItem.HazmatTier.STANDARD)
    );

    public static final RegistryObject<Item> HAZMAT_LEGS = ITEMS.register("hazmat_legs", () ->
            new HazmatArmorItem(ArmorItem.Type.LEGGINGS, HazmatArmorItem.HazmatTier.STANDARD)
    );

    public static final RegistryObject<Item> HAZMAT_BOOTS = ITEMS.register("hazmat_boots", () ->
            new HazmatArmorItem(ArmorItem.Type.BOOTS, HazmatArmorItem.HazmatTier.STANDARD)
    );

    public static final RegistryObject<Item> HAZMAT_HEAVY_HELMET = ITEMS.register("hazmat_heavy_helmet", () ->
            new HazmatArmorItem(ArmorItem.Type.HELMET, HazmatArmorItem.HazmatTier.HEAVY)
    );

    public static final RegistryObject<Item> HAZMAT_HEAVY_CHEST = ITEMS.register("hazmat_heavy_chest", () ->
            new HazmatArmorItem(ArmorItem.Type.CHESTPLATE, HazmatArmorItem.HazmatTier.HEAVY)
    );

    public static final RegistryObject<Item> HAZMAT_HEAVY_LEGS = ITEMS.register("hazmat_heavy_legs", () ->
            new HazmatArmorItem(ArmorItem.Type.LEGGINGS, HazmatArmorItem.HazmatTier.HEAVY)
    );

    public static final RegistryObject<Item> HAZMAT_HEAVY_BOOTS = ITEMS.register("hazmat_heavy_boots", () ->
            new HazmatArmorItem(ArmorItem.Type.BOOTS, HazmatArmorItem.HazmatTier.HEAVY)
    );

    /**
     * get() on the block runs inside the supplier, so the block must already be registered when
     * items register.
     */
    public static final RegistryObject<Item> RADIOACTIVE_BLOCK = ITEMS.register("radioactive_block", () ->
            new BlockItem(ModBlocks.RADIOACTIVE_BLOCK.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> DECON_BLOCK = ITEMS.register("decon_block", () ->
            new BlockItem(ModBlocks.DECON_BLOCK.get(), new Item.Properties())
    );

    /**
     * Placing and eating share one item, a BlockItem with food properties built from 1 and 2.0f.
     * With chance 1.0f it always applies MobEffects.f_19604_ for 800 ticks at amplifier 1, which
     * is 40 seconds at level II at 20 ticks per second.
     */
    public static final RegistryObject<Item> METRO_MUSHROOM_BLOCK = ITEMS.register("metro_mushroom_block", () ->
            new BlockItem(ModBlocks.METRO_MUSHROOM_BLOCK.get(),
                    new Item.Properties()
                            .m_41487_(64)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(1)
                                    .m_38766_()
                                    .m_38758_(2.0f)
                                    .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 800, 1), 1.0f)
                                    .m_38767_()))
    );

    /**
     * Compared with the block, the stew uses the larger values 10 and 9.0f but a weaker and less
     * certain effect: 100 ticks, or 5 seconds, at amplifier 0 with chance 0.9f.
     */
    public static final RegistryObject<Item> METRO_MUSHROOM_STEW = ITEMS.register("metro_mushroom_stew", () ->
            new MetroStewItem(
                    new Item.Properties()
                            .m_41495_(Items.f_42399_)
                            .m_41487_(64)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(10)
                                    .m_38766_()
                                    .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 100, 0), 0.9f)
                                    .m_38758_(9.0f)
                                    .m_38767_()))
    );

    /**
     * The RAD_RESISTANCE instance lasts 20000 ticks, which is 1000 seconds at 20 ticks per second,
     * at amplifier 0, and it is applied on every use because the chance is 1.0f.
     */
    public static final RegistryObject<Item> ANTIRAD = ITEMS.register("antirad", () ->
            new Item(new Item.Properties().m_41487_(8)
                    .m_41489_(new FoodProperties.Builder()
                            .effect(()-> new MobEffectInstance(ModEffects.RAD_RESISTANCE.get(), 20000, 0), 1.0f)
                            .m_38767_())));

    /**
     * BucketItem takes the fluid's RegistryObject rather than its value, so the fluid is resolved
     * lazily; ModFluids.properties() links back to this bucket through bucket().
     */
    public static final RegistryObject<Item> RADIOACTIVE_WASTE_BUCKET = ITEMS.register("radioactive_waste_bucket",
            () -> new BucketItem(ModFluids.RADIOACTIVE_WASTE,
                    new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
}
