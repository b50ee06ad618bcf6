// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() { return new FeatureFlagSet(); }
}
