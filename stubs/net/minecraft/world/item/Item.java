// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    @Nullable
    private final FoodProperties foodProperties;
    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        foodProperties = properties.foodProperties;
    }
    public int m_41459_() { return maxStackSize; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Here there is no check that the player can eat and no start of use, unlike Minecraft.
        return foodProperties != null ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19098_(stack);
    }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return foodProperties != null ? entity.m_5584_(level, stack) : stack;
    }
    /**
     * The bar is always hidden, full width and green here; Minecraft derives all three from
     * damage.
     */
    public boolean m_142522_(ItemStack stack) { return false; }
    public int m_142158_(ItemStack stack) { return 13; }
    public int m_142159_(ItemStack stack) { return 0x00FF00; }
    @Nullable
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return foodProperties; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }
    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    @Override public Item m_5456_() { return this; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }
    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties foodProperties;
        public Item.Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Item.Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
        public Item.Properties m_41495_(Item remainder) { return this; }
        /**
         * Sets only a stack size of 1; Minecraft also records the maximum damage, which this stub
         * drops.
         */
        public Item.Properties m_41503_(int durability) { return m_41487_(1); }
    }
}
