// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.enchantment;

public record Enchantment(String id) {
}
