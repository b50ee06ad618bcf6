// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() { return null; }
    default ResourceLocation getFlowingTexture() { return null; }
    default int getTintColor() { return 0xFFFFFFFF; }
}
