// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.data.DataProvider.Json;

public class LootTable {
    public static LootTable.Builder m_79147_() { return new Builder(); }
    public static class Builder extends Json<Builder> {
        Builder() { super("type", null); }
        public Builder m_79161_(LootPool.Builder pool) { return add("pools", pool); }
    }
}
