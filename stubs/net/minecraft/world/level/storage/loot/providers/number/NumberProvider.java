// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
    Object toJson();
}
