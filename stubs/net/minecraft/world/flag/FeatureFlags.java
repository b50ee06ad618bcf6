// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
