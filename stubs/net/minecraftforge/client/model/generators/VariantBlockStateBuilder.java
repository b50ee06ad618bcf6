// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.StringJoiner;

import net.minecraft.data.DataProvider.Json;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder extends Json<VariantBlockStateBuilder> {
    public VariantBlockStateBuilder.PartialBlockstate partialState() { return new PartialBlockstate(); }
    public class PartialBlockstate {
        private final StringJoiner state = new StringJoiner(",");
        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            // Joined in call order and unchecked; Forge sorts properties by name and rejects ones
            // the block lacks or that repeat.
            state.add(property.m_61708_() + "=" + property.m_6940_(value));
            return this;
        }
        public ConfiguredModel.Builder<VariantBlockStateBuilder> modelForState() {
            return new ConfiguredModel.Builder<>(model -> {
                in("variants").put(state.toString(), new Json<>("model", model.getLocation().toString()));
                return VariantBlockStateBuilder.this;
            });
        }
    }
}
