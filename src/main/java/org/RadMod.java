/*
 * Serves as the mod's entry point. The constructor attaches the item, block, fluid, effect,
 * feature and creative-tab registers to the mod event bus, adds the commonSetup and addCreative
 * listeners there, and registers the COMMON config spec. commonSetup later adds the mushroom block
 * item to a composter table once the registered objects exist.
 */
package org;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.dalnozo.ModBlocks;
import org.dalnozo.ModCreativeTab;
import org.dalnozo.ModEffects;
import org.dalnozo.ModFeatures;
import org.dalnozo.ModFluids;
import org.dalnozo.ModItems;
import org.slf4j.Logger;

@Mod(RadMod.MODID)
public class RadMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "radmod";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public RadMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // commonSetup and addCreative carry no @SubscribeEvent annotation, so this registration
        // does not reach them. They are wired to the mod bus with addListener below.
        MinecraftForge.EVENT_BUS.register(this);
        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModFluids.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModFeatures.FEATURES.register(modEventBus);
        ModCreativeTab.TABS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        // Both listeners are method references on this instance, so they stay bound to the object
        // the loader constructed.
        modEventBus.addListener(this::addCreative);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    void commonSetup(final FMLCommonSetupEvent event) {
        // Register mushroom compostable
        event.enqueueWork(() ->
                ComposterBlock.f_51914_.put(ModItems.METRO_MUSHROOM_BLOCK.get(), 0.5f)
        );
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {

        }
    }
}
