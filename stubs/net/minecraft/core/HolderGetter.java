// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);
}
