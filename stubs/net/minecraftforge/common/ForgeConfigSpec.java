// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; values.forEach(v -> v.spec = this); }
    // Writes defaults for missing or mistyped values, clamps numbers into range and drops list entries the
    // validator refuses; returns how many values it changed.
    @Override
    public int correct(CommentedConfig config) {
        int corrected = 0;
        // Only defined paths are visited; Forge also removes config entries the spec does not
        // define and counts each removal.
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object fixed = value.correct(raw);
            if (!fixed.equals(raw)) { config.set(value.path, fixed); corrected++; }
            config.setComment(value.path, value.comment);
        }
        return corrected;
    }
    @Override public void acceptConfig(CommentedConfig config) { this.config = config; }
    public static class Builder {
        private final Deque<String> path = new ArrayDeque<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";
        public Builder push(String name) { path.addLast(name); return this; }
        public Builder pop() { path.removeLast(); return this; }
        public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }
        private <V extends ConfigValue<?>> V add(V value, List<String> name, String range) {
            value.path = new ArrayList<>(path);
            value.path.addAll(name);
            value.comment = comment + range;
            comment = "";
            values.add(value);
            return value;
        }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(def), List.of(name), ""); }
        public IntValue defineInRange(String name, int def, int min, int max) {
            return add(new IntValue(def, min, max), List.of(name), "\n Range: " + min + " ~ " + max);
        }
        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return add(new DoubleValue(def, min, max), List.of(name), "\n Range: " + min + " ~ " + max);
        }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name,
                Supplier<List<? extends T>> def, Predicate<Object> elementValidator) {
            return add(new ConfigValue<List<? extends T>>(def.get()) {
                @Override
                Object correct(Object raw) {
                    if (!(raw instanceof List<?> list)) return def.get();
                    return list.stream().filter(elementValidator).toList();
                }
            }, name, "");
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        private final T def;
        List<String> path;
        String comment;
        private ForgeConfigSpec spec;
        ConfigValue(T def) { this.def = def; }
        Object correct(Object raw) { return raw != null && raw.getClass() == def.getClass() ? raw : def; }
        @Override
        @SuppressWarnings("unchecked")
        public T get() { return (T) correct(spec.config.get(path)); }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) { super(def); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;
        IntValue(int def, int min, int max) { super(def); this.min = min; this.max = max; }
        @Override
        Object correct(Object raw) {
            return raw instanceof Number n ? (int) Math.max(min, Math.min(max, n.longValue())) : super.correct(raw);
        }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;
        DoubleValue(double def, double min, double max) { super(def); this.min = min; this.max = max; }
        @Override
        Object correct(Object raw) {
            return raw instanceof Number n && !Double.isNaN(n.doubleValue())
                    ? Math.max(min, Math.min(max, n.doubleValue())) : super.correct(raw);
        }
    }
}
