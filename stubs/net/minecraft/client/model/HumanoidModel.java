// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements HeadedModel {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    private final ModelPart root;
    public HumanoidModel(ModelPart root) {
        this.root = root;
        var parts = root.children;
        f_102808_ = parts.get("head");
        f_102809_ = parts.get("hat");
        f_102810_ = parts.get("body");
        f_102811_ = parts.get("right_arm");
        f_102812_ = parts.get("left_arm");
        f_102813_ = parts.get("right_leg");
        f_102814_ = parts.get("left_leg");
    }
    public static MeshDefinition m_170681_(CubeDeformation cubes, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        for (String part : "head hat body right_arm left_arm right_leg left_leg".split(" ")) {
            // yOffset is ignored here, while the game shifts the part positions by it.
            mesh.parts.put(part, cubes.grow() + (part.equals("hat") ? 0.5f : 0));
        }
        return mesh;
    }
    /**
     * This is empty here, while the game copies pose state to the other model.
     */
    public void m_102872_(HumanoidModel<T> other) {}
    public void m_8009_(boolean visible) { root.children.values().forEach(part -> part.f_104207_ = visible); }
    @Override public ModelPart m_5585_() { return f_102808_; }
    @Override
    public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        // Every argument is ignored, and the method only prints the parts.
        root.children.values().forEach(ModelPart::render);
    }
    @Override public String toString() { return root.name; }
}
