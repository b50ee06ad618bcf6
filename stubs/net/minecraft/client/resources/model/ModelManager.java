// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public void load(ResourceLocation model) {
        String file = "assets/" + model.m_135827_() + "/models/" + model.m_135815_() + ".json";
        boolean found = ModelManager.class.getClassLoader().getResource(file) != null;
        if (found) models.put(model, () -> model);
        System.out.println("model " + model + (found ? " loaded from " : " missing, no ") + file);
    }
    public BakedModel getModel(ResourceLocation model) {
        if (!models.containsKey(model)) System.out.println("missing model " + model);
        return models.getOrDefault(model, () -> ResourceLocation.fromNamespaceAndPath("minecraft", "builtin/missing"));
    }
}
