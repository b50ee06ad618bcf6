// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
    public static <T> Capability<T> get(CapabilityToken<T> type) { return get(type.getType()); }
    @SuppressWarnings("unchecked")
    static <T> Capability<T> get(String name) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(name.replace('$', '.'), Capability::new);
    }
}
