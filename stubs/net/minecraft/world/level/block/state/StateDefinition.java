// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
    private StateDefinition(List<Property<?>> properties, Function<Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>(List.of(new LinkedHashMap<>()));
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combo);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combos = next;
        }
        combos.forEach(values -> states.put(values, factory.apply(values)));
    }
    public S m_61090_() { return states.values().iterator().next(); }
    public List<Property<?>> m_61092_() { return properties; }
    public S find(Map<Property<?>, Comparable<?>> values) { return states.get(values); }
    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();
        public StateDefinition.Builder<O, S> m_61104_(Property<?>... added) {
            // Duplicate properties are accepted here; Minecraft's builder throws on a repeated
            // property name.
            properties.addAll(List.of(added));
            return this;
        }
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(properties, factory);
        }
    }
}
