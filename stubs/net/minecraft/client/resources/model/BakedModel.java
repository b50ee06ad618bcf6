// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface BakedModel {
    ResourceLocation location();
}
