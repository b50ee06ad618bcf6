// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    protected Property(String name) { this.name = name; }
    public String m_61708_() { return name; }
    public abstract Collection<T> m_6908_();
    public String m_6940_(T value) { return value.toString(); }
    public Optional<T> m_6215_(String value) {
        return m_6908_().stream().filter(v -> m_6940_(v).equals(value)).findFirst();
    }
}
