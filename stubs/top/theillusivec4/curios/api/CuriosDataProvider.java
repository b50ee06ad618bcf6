// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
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
    private final ExistingFileHelper fileHelper;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Json<?> files = new Json<>();
    /**
     * The PackOutput argument is ignored here; files go to the one later passed to run.
     */
    public CuriosDataProvider(String modId, PackOutput output, ExistingFileHelper fileHelper,
            CompletableFuture<HolderLookup.Provider> registries) {
        this.modId = modId;
        this.fileHelper = fileHelper;
        this.registries = registries;
    }
    public abstract void generate(HolderLookup.Provider registries, ExistingFileHelper fileHelper);
    @Override
    public void run(PackOutput output) {
        // This stub waits on the registry future and saves before returning, unlike Curios, whose
        // provider returns a future for the save.
        generate(registries.join(), fileHelper);
        files.forEach((path, json) ->
                output.save(true, "curios", ResourceLocation.fromNamespaceAndPath(modId, path), json));
    }
    private Data file(String path) { return (Data) files.computeIfAbsent(path, key -> new Data()); }
    public final ISlotData createSlot(String id) { return file("slots/" + id); }
    public final IEntitiesData createEntities(String id) { return file("entities/" + id); }
    private static class Data extends Json<Data> implements ISlotData, IEntitiesData {
        @Override public Data addCosmetic(boolean addCosmetic) { return with("add_cosmetic", addCosmetic); }
        @Override public Data addPlayer() { return addEntities(EntityType.f_20532_); }
        @Override
        public Data addEntities(EntityType<?>... types) {
            List.of(types).forEach(type -> add("entities", ForgeRegistries.ENTITY_TYPES.getKey(type).toString()));
            return this;
        }
        @Override public Data addSlots(String... slots) { List.of(slots).forEach(s -> add("slots", s)); return this; }
    }
}
