package org.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Model for the gas mask worn on the head.
 * The mask itself is drawn as the extra item model {@link #BAKED_MODEL};
 * this layer only supplies a head part that places it when the wearer's
 * model has no head of its own.
 */
public final class GasMaskModel {

    /** Extra item model drawn on the head: assets/radmod/models/item/gas_mask_3d.json. */
    public static final ResourceLocation BAKED_MODEL =
            ResourceLocation.fromNamespaceAndPath("radmod", "item/gas_mask_3d");

    private final ModelPart head;

    public GasMaskModel(ModelPart root) {
        this.head = root.m_171324_("head");
    }

    public ModelPart head() {
        return head;
    }

    // ==========================================
    // LAYER DEFINITION
    // ==========================================

    /** A humanoid head mesh, as thick as a helmet. */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(1.0f), 0.0f);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
