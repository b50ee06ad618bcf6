// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private InSquarePlacement() { super("type", "minecraft:in_square"); }
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }
}
