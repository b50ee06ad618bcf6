// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final ForgeFlowingFluid.Properties properties;
    protected ForgeFlowingFluid(ForgeFlowingFluid.Properties properties) { this.properties = properties; }
    @Override public Fluid getSource() { return properties.still.get(); }
    @Override public Fluid getFlowing() { return properties.flowing.get(); }
    public LiquidBlock getBlock() { return properties.block.get(); }
    public static class Source extends ForgeFlowingFluid {
        public Source(ForgeFlowingFluid.Properties properties) { super(properties); }
    }
    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(ForgeFlowingFluid.Properties properties) { super(properties); }
    }
    // Flow speed and spread are not simulated: only the fluids and their block are kept.
    public static class Properties {
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends LiquidBlock> block;
        /**
         * The fluid type is not kept, while Forge returns it from getFluidType.
         */
        public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.still = still;
            this.flowing = flowing;
        }
        public ForgeFlowingFluid.Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
        /**
         * The bucket is dropped, unlike Forge, whose fluid returns it from getBucket.
         */
        public ForgeFlowingFluid.Properties bucket(Supplier<? extends Item> bucket) { return this; }
        public ForgeFlowingFluid.Properties slopeFindDistance(int distance) { return this; }
        public ForgeFlowingFluid.Properties levelDecreasePerBlock(int decrease) { return this; }
        public ForgeFlowingFluid.Properties tickRate(int tickRate) { return this; }
    }
}
