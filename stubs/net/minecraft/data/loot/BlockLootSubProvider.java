// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonParser;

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
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();
    /**
     * Both arguments are ignored. The game keeps them, skipping blocks whose features are disabled
     * and leaving explosion rules off items in the set.
     */
    protected BlockLootSubProvider(Set<Item> resistant, FeatureFlagSet features) {}
    protected abstract void m_245660_();
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            // A block without a table is skipped silently and unused tables go unreported, while
            // the game throws IllegalStateException in both cases.
            if (map.containsKey(block)) {
                output.accept(ResourceLocation.parse(id.m_135827_() + ":blocks/" + id.m_135815_()), map.get(block));
            }
        }
    }
    protected void m_245724_(Block block) {
        m_247577_(block, LootTable.m_79147_().m_79161_(pool(LootItem.m_79579_(block))
                .m_79080_(new LootItemCondition.Builder("condition", "minecraft:survives_explosion"))));
    }
    protected void m_247577_(Block block, LootTable.Builder table) { map.put(block, table); }
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return builder.m_79078_(new LootItemConditionalFunction.Builder("function", "minecraft:explosion_decay"));
    }
    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        Object silkTouch = LootItem.m_79579_(block).m_79080_(new LootItemCondition.Builder("condition",
                "minecraft:match_tool", "predicate",
                JsonParser.parseString("{enchantments:[{enchantment:'minecraft:silk_touch',levels:{min:1}}]}")));
        return LootTable.m_79147_().m_79161_(pool(new LootPoolEntryContainer.Builder("type", "minecraft:alternatives",
                "children", List.of(silkTouch, otherwise))));
    }
    private static LootPool.Builder pool(LootPoolEntryContainer.Builder<?> entry) {
        return LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(entry);
    }
}
