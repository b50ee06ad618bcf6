/*
 * Draws the gas mask on an entity's head when ModItems.GAS_MASK is in its HEAD equipment slot. The
 * drawing itself is handed to GasMaskCurioRenderer.renderOnHead, which gets the worn stack, the
 * entity, the parent renderer's model and this layer's pose, buffer and light values.
 */
package org.garrobex;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.dalnozo.GasMaskCurioRenderer;
import org.dalnozo.ModItems;

public final class GasMaskVanillaLayer<T extends LivingEntity, M extends EntityModel<T>>
        extends RenderLayer<T, M> {

    public GasMaskVanillaLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer,
            int packedLight, T entity,
            float limbSwing, float limbSwingAmount, float partialTick,
            float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);

        // An empty head slot or any other head item leaves this layer drawing nothing.
        if (!helmet.m_150930_(ModItems.GAS_MASK.get())) {
            return;
        }

        // m_117386_() supplies the parent renderer's model; limb, tick and head-angle arguments
        // are not passed on.
        GasMaskCurioRenderer.renderOnHead(
                helmet,
                entity,
                m_117386_(),
                poseStack,
                buffer,
                packedLight);
    }
}
