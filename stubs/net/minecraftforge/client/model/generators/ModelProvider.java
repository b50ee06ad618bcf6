// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> models = new LinkedHashMap<>();
    protected ModelProvider(String modid, String folder, Function<ResourceLocation, T> factory) {
        this.folder = modid + ":" + folder + "/";
        this.factory = factory;
    }
    /**
     * Always prefixes modid and folder; Forge keeps a namespace given in the path and adds no
     * folder to a path with a slash.
     */
    public T getBuilder(String path) { return models.computeIfAbsent(ResourceLocation.parse(folder + path), factory); }
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(parent); }
    @Override
    public void run(PackOutput output) { models.forEach((id, json) -> output.save(false, "models", id, json)); }
}
