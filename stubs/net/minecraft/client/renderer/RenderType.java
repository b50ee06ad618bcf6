// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
    public static RenderType m_110466_() { return new RenderType("translucent"); }
    public static RenderType m_110431_(ResourceLocation tex) { return new RenderType("armor_cutout_no_cull " + tex); }
}
