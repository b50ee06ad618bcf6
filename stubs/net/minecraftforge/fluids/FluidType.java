// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final FluidType.Properties properties;
    public FluidType(FluidType.Properties properties) { this.properties = properties; }
    public int getLightLevel() { return properties.lightLevel; }
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }
    public static final class Properties {
        private int lightLevel;
        private int density = 1000;
        private int viscosity = 1000;
        private boolean canSwim = true;
        private boolean canDrown = true;
        private boolean canConvertToSource;
        private boolean supportsBoating;
        public static FluidType.Properties create() { return new FluidType.Properties(); }
        public FluidType.Properties density(int density) { this.density = density; return this; }
        public FluidType.Properties viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public FluidType.Properties canSwim(boolean canSwim) { this.canSwim = canSwim; return this; }
        public FluidType.Properties canDrown(boolean canDrown) { this.canDrown = canDrown; return this; }
        public FluidType.Properties canConvertToSource(boolean canConvertToSource) {
            this.canConvertToSource = canConvertToSource;
            return this;
        }
        public FluidType.Properties supportsBoating(boolean supportsBoating) {
            this.supportsBoating = supportsBoating;
            return this;
        }
        public FluidType.Properties lightLevel(int lightLevel) { this.lightLevel = lightLevel; return this; }
    }
}
