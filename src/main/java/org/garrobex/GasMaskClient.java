/*
 * Supplies client item extensions whose generic armor model draws nothing, so an item using them
 * shows no armor model when worn.
 */
package org.garrobex;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class GasMaskClient {

    private GasMaskClient() {}

    /**
     * A single static instance shared by every extension from create; its m_7695_ override has an
     * empty body, so it contributes no geometry.
     */
    private static final Model EMPTY_ARMOR_MODEL = new Model(RenderType::m_110431_) {
        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Render nothing
        }
    };

    public static IClientItemExtensions create() {
        return new IClientItemExtensions() {
            @Override
            public Model getGenericArmorModel(LivingEntity entity, ItemStack stack,
                    EquipmentSlot slot, HumanoidModel<?> defaultModel) {
                // Returned for any entity, stack and slot; defaultModel is never used.
                return EMPTY_ARMOR_MODEL;
            }
        };
    }
}
