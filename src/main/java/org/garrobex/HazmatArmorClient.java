/*
 * Builds client item extensions that replace the humanoid armor model of hazmat items with a
 * HazmatArmorModel. Each extension keeps its own inner model, used for LEGS, and outer model, used
 * for every other slot. On each request the model takes the default model's pose and then shows
 * only the parts for the requested slot, because one model object serves many slots and entities.
 */
package org.garrobex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.belvotia.HazmatArmorItem;
import org.model.HazmatArmorModel;
import org.model.ModModelLayers;

public final class HazmatArmorClient {

    private HazmatArmorClient() {}

    public static IClientItemExtensions create() {
        return new IClientItemExtensions() {

            private HazmatArmorModel innerModel;
            private HazmatArmorModel outerModel;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack,
                                                          EquipmentSlot slot, HumanoidModel<?> defaultModel) {

                // Stacks that are not a HazmatArmorItem, or whose tier is null, get the default
                // model back unchanged.
                if (!(stack.m_41720_() instanceof HazmatArmorItem hazmat)) return defaultModel;

                HazmatArmorItem.HazmatTier tier = hazmat.getTier();
                if (tier == null) return defaultModel;

                // Only LEGS selects the inner layer; HEAD, CHEST, FEET and any other slot use the
                // outer one.
                boolean inner = slot == EquipmentSlot.LEGS;

                HazmatArmorModel model = getOrCreateModel(tier, inner);

                // Both steps run on every call because the cached model keeps whatever pose and
                // visibility its previous use left.
                copyPose(defaultModel, model);
                setVisibleParts(model, slot);

                return model;
            }

            // Each field is built once, from the model layer for the tier passed on that first
            // call, and returned as is afterwards.
            private HazmatArmorModel getOrCreateModel(HazmatArmorItem.HazmatTier modelTier, boolean inner) {

                if (inner) {
                    if (innerModel == null) {
                        innerModel = new HazmatArmorModel(
                                Minecraft.m_91087_()
                                        .m_167973_()
                                        .m_171103_(ModModelLayers.hazmat(modelTier, true)));
                    }
                    return innerModel;
                }

                if (outerModel == null) {
                    outerModel = new HazmatArmorModel(
                            Minecraft.m_91087_()
                                    .m_167973_()
                                    .m_171103_(ModModelLayers.hazmat(modelTier, false)));
                }

                return outerModel;
            }
        };
    }

    /**
     * The raw cast lets a wildcard-typed source call m_102872_ with a HazmatArmorModel argument;
     * the suppressed warnings come from that cast.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void copyPose(HumanoidModel<?> source, HazmatArmorModel target) {
        ((HumanoidModel) source).m_102872_(target);
    }

    private static void setVisibleParts(HazmatArmorModel model, EquipmentSlot slot) {

        // The switch only ever sets flags to true, so this call runs first to reset the shared
        // model; a slot outside the switch gets no part turned on.
        model.m_8009_(false);

        switch (slot) {

            case HEAD -> {
                model.f_102808_.f_104207_ = true;
                model.f_102809_.f_104207_ = true;
            }

            case CHEST -> {
                model.f_102810_.f_104207_ = true;
                model.f_102811_.f_104207_ = true;
                model.f_102812_.f_104207_ = true;
            }

            case LEGS -> {
                model.f_102810_.f_104207_ = true;
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }

            case FEET -> {
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }
        }
    }
}
