/*
 * Client-only hooks on the mod bus that set up rendering. Client setup registers the gas mask
 * curio renderer and gives both waste-fluid variants the same render type. Layer definitions are
 * registered for the gas mask and for each hazmat tier in two variants. A GasMaskVanillaLayer is
 * added to every player-skin renderer and to every other living-entity renderer, and the gas
 * mask's baked model is registered as an extra model.
 */
package org;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.garrobex.GasMaskVanillaLayer;
import org.belvotia.HazmatArmorItem;
import org.model.GasMaskModel;
import org.model.HazmatArmorModel;
import org.model.ModModelLayers;
import org.dalnozo.GasMaskCurioRenderer;
import org.dalnozo.ModFluids;
import org.dalnozo.ModItems;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

// Register client-only code
@Mod.EventBusSubscriber(modid = RadMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RadModClient {

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // This is deferred to the main thread after setup. The .get() calls on registry objects
        // depend on registration having already finished.
        event.enqueueWork(() -> {
            // Gas mask curio renderer
            CuriosRendererRegistry.register(ModItems.GAS_MASK.get(), GasMaskCurioRenderer::new);

            // Fluid render layers
            ItemBlockRenderTypes.setRenderLayer(ModFluids.RADIOACTIVE_WASTE.get(), RenderType.m_110466_());
            // The source and flowing fluids are separate objects, so each needs its own entry.
            // Both use the same render type.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.RADIOACTIVE_WASTE_FLOWING.get(), RenderType.m_110466_());
        });
    }

    // MAKE GEOMETRY AVAILABLE
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Gas mask armor layer
        event.registerLayerDefinition(ModModelLayers.GAS_MASK, GasMaskModel::createLayer);

        // Hazmat armor layers
        for (HazmatArmorItem.HazmatTier tier : HazmatArmorItem.HazmatTier.values()) {
            event.registerLayerDefinition(ModModelLayers.hazmat(tier, false), () -> HazmatArmorModel.createLayer(tier, false));
            event.registerLayerDefinition(ModModelLayers.hazmat(tier, true), () -> HazmatArmorModel.createLayer(tier, true));
        }
    }

    // ATTACH RENDER LAYER
    @SubscribeEvent
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addRenderLayers(EntityRenderersEvent.AddLayers event) {
        // Player skins
        for (String skin : event.getSkins()) {
            // getSkin can return null, and such skins are skipped.
            LivingEntityRenderer renderer = event.getSkin(skin);
            if (renderer != null) {
                // The renderer is raw, so the layer's generic parameters cannot be inferred. The
                // cast to a raw RenderLayerParent is why rawtypes and unchecked warnings are
                // suppressed.
                renderer.m_115326_(new GasMaskVanillaLayer<>((RenderLayerParent) renderer));
            }
        }

        // All other LivingEntity renderers
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // Skip players
            if (type == EntityType.f_20532_) continue;

            EntityRenderer<?> raw = event.getEntityRenderer(type);
            // Only LivingEntityRenderer instances get the layer. Types with another kind of
            // renderer, or with none (a null fails instanceof), are passed over.
            if (raw instanceof LivingEntityRenderer renderer) {
                renderer.m_115326_(new GasMaskVanillaLayer<>((RenderLayerParent) renderer));
            }
        }
    }

    // REGISTER ADDITIONAL MODELS
    @SubscribeEvent
    public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        // Registering the model here makes it load and bake along with the game's models, even
        // though no block or item model refers to it.
        event.register(GasMaskModel.BAKED_MODEL);
    }
}
