// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public interface DataProvider {
    /**
     * Returns void and writes through PackOutput, unlike Minecraft, whose run returns a future.
     */
    void run(PackOutput output);
    class Json<T> extends LinkedHashMap<String, Object> {
        public Json(Object... pairs) { with(pairs); }
        public T with(Object... pairs) {
            for (int i = 0; i < pairs.length; i += 2) { put((String) pairs[i], pairs[i + 1]); }
            return (T) this;
        }
        public T add(String key, Object value) {
            ((List<Object>) computeIfAbsent(key, k -> new ArrayList<>())).add(value);
            return (T) this;
        }
        public Json<?> in(String key) { return (Json<?>) computeIfAbsent(key, k -> new Json<>()); }
    }
}
