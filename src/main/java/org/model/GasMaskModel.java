/*
 * Pairs a humanoid model layer, of which only the head part is kept, with the resource location of
 * the gas mask's 3D item model.
 */
package org.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/** The gas mask: this layer's head part places the extra item model {@link #BAKED_MODEL}. */
public final class GasMaskModel {
    public static final ResourceLocation BAKED_MODEL =
            ResourceLocation.fromNamespaceAndPath("radmod", "item/gas_mask_3d");
    private final ModelPart head;
    public GasMaskModel(ModelPart root) { this.head = root.m_171324_("head"); }
    public ModelPart head() { return head; }
    public static LayerDefinition createLayer() {
        // Grows each cube by 1.0, with no vertical offset, on a 64 by 32 texture.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0f), 0.0f), 64, 32);
    }
}
