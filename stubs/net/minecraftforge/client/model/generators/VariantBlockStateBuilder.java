// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final JsonObject variants = new JsonObject();

    public VariantBlockStateBuilder.PartialBlockstate partialState() { return new PartialBlockstate(this); }

    public JsonObject toJson() { return DataProvider.json("variants", variants); }

    public static class PartialBlockstate {
        private final VariantBlockStateBuilder owner;
        private final TreeMap<String, String> setStates = new TreeMap<>();

        PartialBlockstate(VariantBlockStateBuilder owner) { this.owner = owner; }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            setStates.put(property.m_61708_(), property.m_6940_(value));
            return this;
        }

        public ConfiguredModel.Builder<VariantBlockStateBuilder> modelForState() {
            return new ConfiguredModel.Builder<>(model -> {
                String key = setStates.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(","));
                owner.variants.add(key, DataProvider.json("model", model.getLocation().toString()));
                return owner;
            });
        }
    }
}
