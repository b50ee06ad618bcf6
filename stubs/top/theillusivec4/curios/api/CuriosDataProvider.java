// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.type.data.IEntitiesData;
import top.theillusivec4.curios.api.type.data.ISlotData;

public abstract class CuriosDataProvider implements DataProvider {
    private final String modId;
    private final PackOutput output;
    private final ExistingFileHelper fileHelper;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public CuriosDataProvider(String modId, PackOutput output, ExistingFileHelper fileHelper,
            CompletableFuture<HolderLookup.Provider> registries) {
        this.modId = modId;
        this.output = output;
        this.fileHelper = fileHelper;
        this.registries = registries;
    }

    public abstract void generate(HolderLookup.Provider registries, ExistingFileHelper fileHelper);

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        files.clear();
        generate(registries.join(), fileHelper);
        files.forEach((path, json) ->
                DataProvider.m_253162_(cache, json, output.json(true, "curios", ResourceLocation.fromNamespaceAndPath(modId, path))));
        return CompletableFuture.completedFuture(null);
    }

    public String m_6055_() { return "Curios for " + modId; }

    public final ISlotData createSlot(String id) {
        JsonObject json = files.computeIfAbsent("slots/" + id, key -> new JsonObject());
        return new ISlotData() {
            public ISlotData addCosmetic(boolean addCosmetic) {
                json.addProperty("add_cosmetic", addCosmetic);
                return this;
            }
        };
    }

    public final IEntitiesData createEntities(String id) {
        JsonObject json = files.computeIfAbsent("entities/" + id, key -> new JsonObject());
        return new IEntitiesData() {
            public IEntitiesData addPlayer() { return addEntities(EntityType.f_20532_); }

            public IEntitiesData addEntities(EntityType<?>... entityTypes) {
                for (EntityType<?> type : entityTypes) {
                    DataProvider.list(json, "entities").add(ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
                }
                return this;
            }

            public IEntitiesData addSlots(String... slots) {
                for (String slot : slots) {
                    DataProvider.list(json, "slots").add(slot);
                }
                return this;
            }
        };
    }
}
