// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    public FluidType(FluidType.Properties properties) {}
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {}
    // The stand-in simulates no fluid physics, so the fluid's physical properties are not kept.
    public static final class Properties {
        public static FluidType.Properties create() { return new FluidType.Properties(); }
        public FluidType.Properties density(int density) { return this; }
        public FluidType.Properties viscosity(int viscosity) { return this; }
        public FluidType.Properties canSwim(boolean canSwim) { return this; }
        public FluidType.Properties canDrown(boolean canDrown) { return this; }
        public FluidType.Properties canConvertToSource(boolean canConvertToSource) { return this; }
        public FluidType.Properties supportsBoating(boolean supportsBoating) { return this; }
        public FluidType.Properties lightLevel(int lightLevel) { return this; }
    }
}
