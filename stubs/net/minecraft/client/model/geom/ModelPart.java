// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;

public final class ModelPart {
    public boolean f_104207_ = true;
    public float f_104203_;
    public float f_104204_;
    public final String name;
    public final Map<String, ModelPart> children;
    private final float grow;

    public ModelPart(String name, float grow, Map<String, ModelPart> children) {
        this.name = name;
        this.grow = grow;
        this.children = children;
    }

    public ModelPart m_171324_(String child) {
        if (!children.containsKey(child)) throw new NoSuchElementException("Can't find part " + child);
        return children.get(child);
    }
    public void m_233569_() { f_104203_ = f_104204_ = 0; }
    public void copyFrom(ModelPart other) {
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
    }
    public void m_104299_(PoseStack poseStack) {
        poseStack.apply(name + (f_104203_ == 0 && f_104204_ == 0 ? "" : " turned " + f_104203_ + "/" + f_104204_));
    }
    public void render() {
        if (!f_104207_) return;
        System.out.println("  part " + name + " visible, grow " + grow);
        children.values().forEach(ModelPart::render);
    }
}
