// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class DatagenModLoader {
    public static void begin(Path outputDir) {
        DataGenerator generator = new DataGenerator(outputDir);
        HolderLookup.Provider lookup = new HolderLookup.Provider() {
        };
        ModLoader.modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(lookup)));
        generator.run();
    }
}
