// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataProvider.Json;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile extends Json<ModelFile> {
    private final ResourceLocation location;
    protected ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }
}
