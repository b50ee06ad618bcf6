/*
 * Registers one creative tab, radmod:main, with a Geiger counter as its icon and the items of
 * ModItems as its contents in a fixed order. Each of the 22 item fields in ModItems appears
 * exactly once, so a newly added item shows up here only if it is also added to this list.
 */
package org.dalnozo;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "radmod");

    /**
     * The icon supplier builds a fresh ItemStack on each call and calls get() lazily, after items
     * are registered; withTabsBefore places this tab relative to CreativeModeTabs.f_256797_.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.radmod"))
                    .m_257737_(() -> new ItemStack(ModItems.GEIGER_COUNTER.get()))
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257501_((params, out) -> {
                        // Entries appear in call order: the counter, then the mask and both
                        // filters, then the hazmat tiers from light to heavy, each as helmet,
                        // chest, legs and boots, then the two blocks and the bucket, the two
                        // mushroom foods, and antirad last.
                        out.m_246326_(ModItems.GEIGER_COUNTER.get());

                        out.m_246326_(ModItems.GAS_MASK.get());
                        out.m_246326_(ModItems.FILTER.get());
                        out.m_246326_(ModItems.FILTER_EMPTY.get());

                        out.m_246326_(ModItems.HAZMAT_LIGHT_HELMET.get());
                        out.m_246326_(ModItems.HAZMAT_LIGHT_CHEST.get());
                        out.m_246326_(ModItems.HAZMAT_LIGHT_LEGS.get());
                        out.m_246326_(ModItems.HAZMAT_LIGHT_BOOTS.get());
                        out.m_246326_(ModItems.HAZMAT_HELMET.get());
                        out.m_246326_(ModItems.HAZMAT_CHEST.get());
                        out.m_246326_(ModItems.HAZMAT_LEGS.get());
                        out.m_246326_(ModItems.HAZMAT_BOOTS.get());
                        out.m_246326_(ModItems.HAZMAT_HEAVY_HELMET.get());
                        out.m_246326_(ModItems.HAZMAT_HEAVY_CHEST.get());
                        out.m_246326_(ModItems.HAZMAT_HEAVY_LEGS.get());
                        out.m_246326_(ModItems.HAZMAT_HEAVY_BOOTS.get());

                        out.m_246326_(ModItems.RADIOACTIVE_BLOCK.get());
                        out.m_246326_(ModItems.DECON_BLOCK.get());
                        out.m_246326_(ModItems.RADIOACTIVE_WASTE_BUCKET.get());

                        out.m_246326_(ModItems.METRO_MUSHROOM_BLOCK.get());
                        out.m_246326_(ModItems.METRO_MUSHROOM_STEW.get());

                        out.m_246326_(ModItems.ANTIRAD.get());

                    })
                    .m_257652_());
}
