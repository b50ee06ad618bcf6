// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

public class CustomHeadLayer {
    public static void m_174483_(PoseStack pose, boolean low) { pose.apply(low ? "lowered head item" : "head item"); }
}
