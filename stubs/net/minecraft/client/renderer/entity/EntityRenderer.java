// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract void render(T entity, PoseStack poseStack, MultiBufferSource buffer, int light);
}
