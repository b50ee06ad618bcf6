// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.data.DataProvider.Json;

public class PlacementModifier extends Json<PlacementModifier> {
    public PlacementModifier(Object... pairs) { super(pairs); }
}
