// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
