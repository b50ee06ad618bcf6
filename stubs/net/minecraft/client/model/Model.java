// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    /**
     * The render-type function is dropped here, while Minecraft's Model keeps it for renderType.
     */
    public Model(Function<ResourceLocation, RenderType> renderType) {}
    public abstract void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b,
            float a);
    @Override public String toString() { return getClass().getName(); }
}
