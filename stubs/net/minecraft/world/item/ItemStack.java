// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    @Nullable
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Tags are compared by their text form here, not by CompoundTag equality as in Minecraft.
        return a.m_150930_(b.m_41720_()) && Objects.equals(Objects.toString(a.tag), Objects.toString(b.tag));
    }
    // As Forge does, a block the use placed is announced, and put back if the announcement is cancelled.
    public InteractionResult m_41661_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState before = level.m_8055_(pos);
        int size = count;
        InteractionResult result = m_41720_().m_6225_(context);
        // Only the block at the used position is compared; Forge's hook captures every block
        // changed during the use.
        BlockState after = level.m_8055_(pos);
        if (after != before && !(item instanceof BucketItem)
                && MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, after, context.m_43723_()))) {
            level.m_7731_(pos, before, 11);
            count = size;
            return InteractionResult.FAIL;
        }
        return result;
    }
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        m_41720_().m_6883_(this, level, entity, slot, selected);
    }
    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
        return m_41720_().getFoodProperties(this, entity);
    }
    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_() + (tag == null || tag.m_128456_() ? "" : " " + tag);
    }
}
