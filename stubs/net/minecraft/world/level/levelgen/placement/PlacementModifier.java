// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;

public abstract class PlacementModifier {
    private final JsonObject json;

    protected PlacementModifier(Object... json) { this.json = DataProvider.json(json); }

    public JsonObject toJson() { return json; }
}
