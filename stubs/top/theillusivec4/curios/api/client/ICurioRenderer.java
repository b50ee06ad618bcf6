// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurioRenderer {
    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slot, PoseStack pose,
            RenderLayerParent<T, M> parent, MultiBufferSource buffers, int light, float swing, float swingAmount,
            float partialTicks, float age, float headYaw, float headPitch);
    /**
     * Does nothing here, while Curios copies the humanoid model's head rotation onto the given
     * parts.
     */
    static void followHeadRotations(LivingEntity entity, ModelPart... parts) {}
}
