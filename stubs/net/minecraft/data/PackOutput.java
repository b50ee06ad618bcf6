// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    final Path root;
    int written;
    public PackOutput(Path root) { this.root = root; }
    /**
     * Writes the file at once, whereas Minecraft's PackOutput only resolves paths and leaves
     * writing to a cached output.
     */
    public void save(boolean data, String kind, ResourceLocation id, Object json) {
        String file = (data ? "data/" : "assets/") + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json";
        try {
            Files.createDirectories(root.resolve(file).getParent());
            Files.writeString(root.resolve(file), new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    .toJson(json));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        written++;
    }
}
