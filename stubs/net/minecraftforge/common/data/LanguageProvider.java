// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final ResourceLocation id;
    public LanguageProvider(PackOutput output, String modid, String locale) {
        id = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }
    protected abstract void addTranslations();
    @Override public void run(PackOutput output) { addTranslations(); output.save(false, "lang", id, data); }
    /**
     * A repeated key overwrites the earlier value here, unlike Forge, which throws on a duplicate
     * translation key.
     */
    public void add(String key, String value) { data.put(key, value); }
}
