/*
 * Registers the radioactive waste fluid as one FluidType plus a source Fluid and a flowing Fluid.
 * Both fluids are built from properties(), which links the type, both fluids, the block from
 * ModBlocks and the bucket from ModItems through their RegistryObjects. As a result, none of these
 * has to exist when the properties are created. The client extension reuses the vanilla water
 * textures with a tint.
 */
package org.dalnozo;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {

    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "radmod");
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "radmod");

    /**
     * Denser and more viscous than the FluidType defaults of 1000. canConvertToSource(false) stops
     * flowing waste from forming new source blocks, and lightLevel 10 matches the block's m_60953_
     * value in ModBlocks.
     */
    public static final RegistryObject<FluidType> RADIOACTIVE_WASTE_TYPE = FLUID_TYPES.register("radioactive_waste",
            () -> new FluidType(FluidType.Properties.create()
                    .density(1900).viscosity(4000).canSwim(true).canDrown(true)
                    .canConvertToSource(false).supportsBoating(false).lightLevel(10)) {
                // Supplies the render extension for this type: still and flowing textures plus a
                // tint colour.
                @Override public void initializeClient(Consumer<IClientFluidTypeExtensions> c) {
                    c.accept(new IClientFluidTypeExtensions() {
                        private static final ResourceLocation STILL =
                                ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still");
                        private static final ResourceLocation FLOW =
                                ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow");
                        @Override public ResourceLocation getStillTexture() { return STILL; }
                        @Override public ResourceLocation getFlowingTexture() { return FLOW; }
                        // ARGB value; the leading 0xFF makes the tint fully opaque.
                        @Override public int getTintColor() { return 0xFF4CBB17; }
                    });
                }
            });

    public static final RegistryObject<FlowingFluid> RADIOACTIVE_WASTE = FLUIDS.register("radioactive_waste",
            () -> new ForgeFlowingFluid.Source(properties()));
    public static final RegistryObject<FlowingFluid> RADIOACTIVE_WASTE_FLOWING = FLUIDS.register("radioactive_waste_flowing",
            () -> new ForgeFlowingFluid.Flowing(properties()));

    /**
     * Called once per fluid, so source and flowing each get their own Properties object with
     * identical settings. tickRate 20 updates the fluid every 20 ticks, while
     * levelDecreasePerBlock 1 and slopeFindDistance 3 set how far it flows and how far it searches
     * for a downhill path.
     */
    private static ForgeFlowingFluid.Properties properties() {
        return new ForgeFlowingFluid.Properties(
                RADIOACTIVE_WASTE_TYPE,
                RADIOACTIVE_WASTE,
                RADIOACTIVE_WASTE_FLOWING)
                .block(ModBlocks.RADIOACTIVE_WASTE)
                .bucket(ModItems.RADIOACTIVE_WASTE_BUCKET)
                .slopeFindDistance(3)
                .levelDecreasePerBlock(1)
                .tickRate(20);
    }
}
