// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.resources.model;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    public final Set<ResourceLocation> models = new HashSet<>();
    public BakedModel getModel(ResourceLocation model) {
        return () -> models.contains(model) ? model : ResourceLocation.parse("builtin/missing");
    }
}
