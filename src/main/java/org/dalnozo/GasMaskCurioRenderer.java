/*
 * Draws a gas mask item on a wearer's head for a Curios slot. render forwards to the private
 * renderOnHead with this instance's GasMaskModel as fallback, while the public static overload
 * passes null and so only draws when the parent model is a HeadedModel. Position comes from the
 * parent's head part or, failing that, from the fallback head part turned to follow the entity's
 * head. The stack is then drawn in the HEAD display context with the baked model
 * GasMaskModel.BAKED_MODEL. Every pose change sits between m_85836_ and m_85849_, so the caller's
 * PoseStack ends as it started.
 */
package org.dalnozo;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.model.GasMaskModel;
import org.model.ModModelLayers;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public final class GasMaskCurioRenderer implements ICurioRenderer {
    /**
     * Built once per renderer instance from the GAS_MASK layer, so the layer lookup runs at
     * construction and not per frame; only its head part is used, and only when the parent model
     * has no head.
     */
    private final GasMaskModel model =
            new GasMaskModel(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.GAS_MASK));

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack poseStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource buffer,
            int packedLight,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {
        // Of the animation arguments only the slot's entity is used; the parent model from
        // renderLayerParent decides which positioning branch runs.
        renderOnHead(stack, slotContext.entity(), renderLayerParent.m_7200_(), poseStack, buffer, packedLight, model);
    }

    public static void renderOnHead(
            ItemStack stack,
            LivingEntity entity,
            EntityModel<?> parentModel,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight) {
        // Passing null removes the fallback branch, so a parent model that is not a HeadedModel
        // draws nothing.
        renderOnHead(stack, entity, parentModel, poseStack, buffer, packedLight, null);
    }

    private static void renderOnHead(
            ItemStack stack,
            LivingEntity entity,
            EntityModel<?> parentModel,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            GasMaskModel fallback) {
        // Every exit path, including the early return, ends with m_85849_, which keeps the stack
        // balanced for the caller.
        poseStack.m_85836_();
        if (parentModel instanceof HeadedModel headedModel) {
            headedModel.m_5585_().m_104299_(poseStack);
        } else if (fallback != null) {
            // Parent model has no head: position via our own head part following the entity's head rotation
            fallback.head().m_233569_();
            ICurioRenderer.followHeadRotations(entity, fallback.head());
            fallback.head().m_104299_(poseStack);
        } else {
            // Nothing to anchor to, so undo the m_85836_ above and return without drawing.
            poseStack.m_85849_();
            return;
        }

        // Applied after the head transform so it acts in the head's local space.
        CustomHeadLayer.m_174483_(poseStack, false);

        Minecraft minecraft = Minecraft.m_91087_();
        ItemRenderer itemRenderer = minecraft.m_91291_();
        // The baked model is looked up on every call and passed explicitly, so the stack's own
        // item model is not the one drawn.
        BakedModel model = minecraft.m_91304_().getModel(GasMaskModel.BAKED_MODEL);

        itemRenderer.m_115143_(
                stack,
                ItemDisplayContext.HEAD,
                false,
                poseStack,
                buffer,
                packedLight,
                OverlayTexture.f_118083_,
                model);

        poseStack.m_85849_();
    }
}
