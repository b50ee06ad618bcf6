// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh); }
}
