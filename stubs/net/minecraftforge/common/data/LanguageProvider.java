// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.data;

import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class LanguageProvider implements DataProvider {
    private final TreeMap<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final ResourceLocation id;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        id = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.m_253162_(cache, json, output.json(false, "lang", id));
    }

    public String m_6055_() { return "Languages: " + id.m_135815_(); }

    public void add(String key, String value) { data.put(key, value); }
}
