// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.advancements.critereon;

import net.minecraft.data.DataProvider.Json;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder extends Json<Builder> {
        public static Builder m_67693_() { return new Builder(); }
        public Builder m_67694_(Property<Integer> p, int value) { return with(p.m_61708_(), p.m_6940_(value)); }
        public Builder m_67703_(Property<Boolean> p, boolean value) { return with(p.m_61708_(), p.m_6940_(value)); }
    }
}
