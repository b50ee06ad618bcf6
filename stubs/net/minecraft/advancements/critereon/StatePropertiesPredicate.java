// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static StatePropertiesPredicate.Builder m_67693_() { return new Builder(); }

        public StatePropertiesPredicate.Builder m_67694_(Property<Integer> property, int value) {
            json.addProperty(property.m_61708_(), property.m_6940_(value));
            return this;
        }

        public StatePropertiesPredicate.Builder m_67703_(Property<Boolean> property, boolean value) {
            json.addProperty(property.m_61708_(), property.m_6940_(value));
            return this;
        }

        public JsonObject toJson() { return json; }
    }
}
