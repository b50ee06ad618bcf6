// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    public Path m_245114_() { return root; }

    public Path json(boolean data, String kind, ResourceLocation id) {
        return root.resolve((data ? "data/" : "assets/") + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json");
    }
}
