// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.data.loading;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

public class DatagenModLoader {
    public static void begin(Path outputDir) {
        DataGenerator generator = new DataGenerator(outputDir);
        ModLoader.modBus().post(new GatherDataEvent(generator));
        generator.run();
    }
}
