// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private double number(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public double m_128459_(String key) { return number(key); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return (int) number(key); }
    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public boolean m_128471_(String key) { return number(key) != 0; }
    public void m_128365_(String key, Tag tag) { values.put(key, tag); }
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }
    public void m_128473_(String key) { values.remove(key); }
    public boolean m_128456_() { return values.isEmpty(); }
    /**
     * Only nested compounds are copied here, and any other Tag value is shared with the copy,
     * unlike Minecraft, where copy copies every value.
     */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
        return copy;
    }
    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()
                        + (e.getValue() instanceof Byte ? "b" : e.getValue() instanceof Double ? "d" : ""))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
