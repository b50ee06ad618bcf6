// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType("translucent") {};
    private final String name;

    private RenderType(String name) { this.name = name; }
    public static RenderType m_110466_() { return TRANSLUCENT; }
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull " + texture) {}; }
    @Override
    public String toString() { return name; }
}
