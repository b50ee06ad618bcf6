// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements HeadedModel {
    private static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        super(root);
        parts = PARTS.stream().map(root::m_171324_).toList();
        f_102808_ = parts.get(0);
        f_102809_ = parts.get(1);
        f_102810_ = parts.get(2);
        f_102811_ = parts.get(3);
        f_102812_ = parts.get(4);
        f_102813_ = parts.get(5);
        f_102814_ = parts.get(6);
    }

    public static MeshDefinition m_170681_(CubeDeformation cubes, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PARTS.forEach(part -> mesh.parts.put(part, part.equals("hat") ? new CubeDeformation(cubes.grow() + 0.5f) : cubes));
        return mesh;
    }
    public void m_102872_(HumanoidModel<T> other) {
        for (int i = 0; i < parts.size(); i++) other.parts.get(i).copyFrom(parts.get(i));
    }
    public void m_8009_(boolean visible) { parts.forEach(part -> part.f_104207_ = visible); }
    @Override
    public ModelPart m_5585_() { return f_102808_; }
}
