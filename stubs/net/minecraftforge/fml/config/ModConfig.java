// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
    private final ModConfig.Type type;
    private final IConfigSpec<?> spec;
    private final String modId;
    public ModConfig(ModConfig.Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }
    public IConfigSpec<?> getSpec() { return spec; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
    public enum Type {
        /**
         * Only COMMON exists here; Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}
