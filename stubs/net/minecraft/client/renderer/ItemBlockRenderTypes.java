// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemBlockRenderTypes {
    public static void setRenderLayer(Fluid fluid, RenderType type) {
        // Only prints here; Minecraft records the fluid's render layer.
        System.out.println("fluid " + ForgeRegistries.FLUIDS.getKey(fluid) + " on layer " + type.name());
    }
}
