// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path root) { output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    /**
     * Runs providers in order straight to disk, without the hash cache Minecraft's run keeps.
     */
    public void run() {
        providers.forEach(provider -> provider.run(output));
        System.out.println("data: " + output.written + " files written to " + output.root.toAbsolutePath());
    }
}
