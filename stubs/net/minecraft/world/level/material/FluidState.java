// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.material;

import javax.annotation.Nullable;

public class FluidState {
    public static final FluidState EMPTY = new FluidState(null, 0);
    @Nullable
    private final Fluid fluid;
    private final int amount;
    public FluidState(@Nullable Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public boolean m_192917_(Fluid other) { return fluid != null && fluid == other; }
    public int m_76186_() { return amount; }
}
