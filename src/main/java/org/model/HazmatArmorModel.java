package org.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

import org.belvotia.HazmatArmorItem;

/**
 * Model for hazmat armor layers.
 * One class handles light, standard, and heavy; the tier only changes the
 * deformation of the vanilla humanoid armor mesh.
 */
public final class HazmatArmorModel extends HumanoidModel<LivingEntity> {

    public HazmatArmorModel(ModelPart root) {
        super(root);
    }

    // ==========================================
    // LAYER DEFINITIONS
    // ==========================================

    /**
     * Creates a layer definition for the given tier and layer.
     *
     * @param tier   hazmat tier (thickness scale varies by tier)
     * @param inner  true = inner layer, false = outer layer
     */
    public static LayerDefinition createLayer(HazmatArmorItem.HazmatTier tier, boolean inner) {
        // Heavier tiers bulk up via increased deformation (thicker model shell);
        // the inner layer is thinner than the outer one.
        float deformation = switch (tier) {
            // In every tier the outer shell is twice the inner one. Each step adds 0.1 inner and
            // 0.2 outer.
            case LIGHT -> inner ? 0.3f : 0.6f;
            case STANDARD -> inner ? 0.4f : 0.8f;
            // The switch has no default, so adding a tier fails to compile until it gets a value
            // here.
            case HEAVY -> inner ? 0.5f : 1.0f;
        };

        MeshDefinition mesh = HumanoidModel.m_170681_(
                new CubeDeformation(deformation), 0.0f);
        // 64 by 32 is the texture size; the tier textures must keep this layout.
        return LayerDefinition.m_171565_(mesh, 64, 32); // Same UV template as vanilla armor
    }
}
