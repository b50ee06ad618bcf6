// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int width, int height) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int width, int height) {
        return new LayerDefinition(mesh, width, height);
    }
    public ModelPart bakeRoot(String name) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        mesh.parts.forEach((part, cubes) -> parts.put(part, new ModelPart(part, cubes.grow(), Map.of())));
        return new ModelPart(name, 0, parts);
    }
}
