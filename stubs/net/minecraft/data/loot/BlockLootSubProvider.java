// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonParser;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        map.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
            if (map.containsKey(block)) {
                output.accept(ResourceLocation.fromNamespaceAndPath(key.m_135827_(), "blocks/" + key.m_135815_()), map.get(block));
            }
        }
    }

    protected void m_245724_(Block block) {
        LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(block));
        if (!explosionResistant.contains(block.m_5456_())) {
            pool.m_79080_(() -> DataProvider.json("condition", "minecraft:survives_explosion"));
        }
        m_247577_(block, LootTable.m_79147_().m_79161_(pool));
    }

    protected void m_247577_(Block block, LootTable.Builder table) { map.put(block, table); }

    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder.m_79073_()
                : builder.m_79078_(() -> DataProvider.json("function", "minecraft:explosion_decay"));
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        LootPoolEntryContainer.Builder<?> silkTouch = LootItem.m_79579_(block).m_79080_(() -> JsonParser.parseString("{condition:"
                + "'minecraft:match_tool',predicate:{enchantments:[{enchantment:'minecraft:silk_touch',levels:{min:1}}]}}").getAsJsonObject());
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(
                new LootPoolEntryContainer.Builder("type", "minecraft:alternatives", "children", List.of(silkTouch.toJson(), otherwise.toJson()))));
    }
}
