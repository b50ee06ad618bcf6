// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
    public ModelPart m_171103_(ModelLayerLocation layer) {
        // Unknown layer: NullPointerException here, IllegalArgumentException in Minecraft.
        return new ModelPart(layer.toString(), 0, roots.get(layer).mesh().parts);
    }
}
