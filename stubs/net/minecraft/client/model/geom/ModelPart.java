// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

public final class ModelPart {
    public boolean f_104207_ = true;
    public final String name;
    public final Map<String, ModelPart> children = new LinkedHashMap<>();
    private final float grow;
    public ModelPart(String name, float grow, Map<String, Float> parts) {
        this.name = name;
        this.grow = grow;
        parts.forEach((part, cubes) -> children.put(part, new ModelPart(part, cubes, Map.of())));
    }
    /**
     * A missing child gives null here, whereas the game's ModelPart throws NoSuchElementException.
     */
    public ModelPart m_171324_(String child) { return children.get(child); }
    public void m_233569_() {}
    public void m_104299_(PoseStack pose) { pose.apply(name); }
    public void render() { if (f_104207_) System.out.println("  part " + name + ", grow " + grow); }
}
