/*
 * Gas mask worn as a helmet or in a Curios slot, with its filter state kept in the stack's NBT as
 * a HasFilter flag, a FilterFuel count and a NeedsExtraction flag that is set when a filter runs
 * out. Protection checks and fuel draining look at the head armour slot first, then at the first
 * matching curio. A sneaking use first hands back a spent empty filter; if none is waiting, it
 * inserts a full filter from the inventory. A plain use swaps the mask into the Curios head slot.
 * The bar and the tooltip show stored fuel against the configured maximum.
 */
package org.belvotia;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.Config;
import org.garrobex.GasMaskClient;
import org.dalnozo.ModItems;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class GasMaskItem extends ArmorItem implements ICurioItem {

    /**
     * Fallback maximum charge, used when Config.filterMaxChargeTicks is zero or negative.
     */
    public static final int FILTER_FUEL = 7200;

    private static final String HAS_FILTER = "HasFilter";
    private static final String FUEL       = "FilterFuel";

    public GasMaskItem(Item.Properties props) {

        super(ArmorMaterials.GOLD, ArmorItem.Type.HELMET, props);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(GasMaskClient.create());
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    /**
     * True only for a mask whose flag is set and whose fuel is above zero. A missing tag or a
     * stack of any other item gives false.
     */
    public static boolean hasFilter(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return stack.m_41720_() instanceof GasMaskItem
                && tag != null
                && tag.m_128471_(HAS_FILTER)
                && tag.m_128451_(FUEL) > 0;
    }

    public static int getMaxFilterCharge() {
        return Config.filterMaxChargeTicks > 0 ? Config.filterMaxChargeTicks : FILTER_FUEL;
    }

    /**
     * Clamps the stored fuel into 0..max, so fuel saved under a larger maximum reads as the
     * current maximum. Example: 9000 stored with a max of 7200 returns 7200.
     */
    public static int getFilterCharge(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return 0;
        return Math.max(0, Math.min(tag.m_128451_(FUEL), getMaxFilterCharge()));
    }

    /**
     * Insertion is refused while a spent filter waits for extraction. Otherwise it is allowed when
     * no filter is fitted, or when the charge is below Config.filterUseThreshold percent. Example:
     * 1800 of 7200 is 25%, so a threshold of 30 allows topping up.
     */
    public static boolean canInsertFilter(ItemStack stack) {
        if (!(stack.m_41720_() instanceof GasMaskItem)) return false;
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128471_("NeedsExtraction")) return false;
        double percentage = getFilterCharge(stack) * 100.0 / getMaxFilterCharge();
        return !hasFilter(stack) || percentage < Config.filterUseThreshold;
    }

    /**
     * Adds a fixed share of the maximum instead of filling to full, caps the result at the
     * maximum, and shrinks the filter stack by one. Example: a max of 7200 at 50% adds 3600, so
     * 5000 left becomes min(7200, 8600) = 7200.
     */
    public static boolean insertFilter(ItemStack mask, ItemStack filterStack) {
        if (!canInsertFilter(mask) || filterStack.m_41720_() != ModItems.FILTER.get() || filterStack.m_41619_()) {
            return false;
        }
        CompoundTag tag = mask.m_41784_();
        // At least 1 is added, so even a very small restore percent still raises the charge.
        int addition = Math.max(1, (int)Math.round(getMaxFilterCharge() * Config.filterRestorePercent / 100.0));
        tag.m_128379_(HAS_FILTER, true);
        tag.m_128405_(FUEL, Math.min(getMaxFilterCharge(), getFilterCharge(mask) + addition));
        tag.m_128473_("NeedsExtraction");
        filterStack.m_41774_(1);
        return true;
    }

    /**
     * The clamped value decides the state. A positive value stores the fuel and clears the
     * extraction flag. Zero or below removes the fuel and marks the mask for extraction, the same
     * state consumeFilter leaves behind.
     */
    public static void setFilterCharge(ItemStack stack, int charge) {
        if (!(stack.m_41720_() instanceof GasMaskItem)) return;
        CompoundTag tag = stack.m_41784_();
        int clamped = Math.max(0, Math.min(charge, getMaxFilterCharge()));
        tag.m_128379_(HAS_FILTER, clamped > 0);
        if (clamped > 0) {
            tag.m_128405_(FUEL, clamped);
            tag.m_128473_("NeedsExtraction");
        } else {
            tag.m_128473_(FUEL);
            tag.m_128379_("NeedsExtraction", true);
        }
    }

    private static void consumeFilter(ItemStack stack) {
        CompoundTag tag  = stack.m_41784_();
        // Each call drains Config.filterDrainPerCheck but at least 1, so a zero setting still
        // empties the filter in time. It reads the raw stored fuel, not the clamped value.
        int         fuel = tag.m_128451_(FUEL) - Math.max(1, Config.filterDrainPerCheck);
        // Running out sets NeedsExtraction, which blocks insertion until a sneaking use returns
        // the empty filter.
        if (fuel <= 0) {
            tag.m_128379_(HAS_FILTER, false);
            tag.m_128473_(FUEL);
            tag.m_128379_("NeedsExtraction", true);
        } else {
            tag.m_128405_(FUEL, fuel);
        }
    }

    /**
     * The curio is checked only when the helmet has no usable filter. No Curios inventory, or no
     * mask in it, yields false.
     */
    public static boolean isProtecting(LivingEntity entity) {
        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        if (hasFilter(head)) return true;

        return CuriosApi.getCuriosInventory(entity)
                .lazyMap(handler ->
                        handler.findFirstCurio(ModItems.GAS_MASK.get()))
                .map(opt ->
                        opt.map(result -> hasFilter(result.stack()))
                                .orElse(false))
                .orElse(false);
    }


    /**
     * Списывает заряд фильтра — сначала с шлема, потом с куриоса.
     * Возвращает true если списание произошло (значит игрок защищён).
     */
    public static boolean tryConsume(LivingEntity entity) {
        // Uses the same order as isProtecting, so the stack that reported protection is the one
        // drained. Only one stack is drained per call.
        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        if (hasFilter(head)) {
            consumeFilter(head);
            return true;
        }

        return CuriosApi.getCuriosInventory(entity)
                .lazyMap(handler ->
                        handler.findFirstCurio(ModItems.GAS_MASK.get()))
                .map(opt ->
                        opt.filter(result -> hasFilter(result.stack()))
                                .map(result -> { consumeFilter(result.stack()); return true; })
                                .orElse(false)
                )
                .orElse(false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack mask = player.m_21120_(hand);
        // While sneaking, extracting a spent filter takes priority over inserting a new one.
        if (player.m_6047_()) {
            CompoundTag tag = mask.m_41784_();
            if (tag.m_128471_("NeedsExtraction")) {
                if (!world.f_46443_) {
                    // Clearing the flag is enough to allow insertion again, because the fuel key
                    // was already removed wherever NeedsExtraction gets set.
                    tag.m_128473_("NeedsExtraction");
                    ItemStack emptyFilter = new ItemStack(ModItems.FILTER_EMPTY.get());
                    if (!player.m_150109_().m_36054_(emptyFilter)) player.m_36176_(emptyFilter, false);
                    world.m_5594_(null, player.m_20183_(), SoundEvents.f_11678_, SoundSource.PLAYERS, 1.0f, 0.8f);
                }
                return InteractionResultHolder.m_19090_(mask);
            }

            if (!canInsertFilter(mask)) {
                return InteractionResultHolder.m_19098_(mask);
            }
            // Only the first full-filter stack in the main inventory list is used. The method
            // returns the same result on both sides, but the mask changes only where
            // world.f_46443_ is false.
            for (ItemStack s : player.m_150109_().f_35974_) {
                if (s.m_41720_() == ModItems.FILTER.get()) {
                    if (!world.f_46443_) insertFilter(mask, s);
                    return InteractionResultHolder.m_19090_(mask);
                }
            }
            return InteractionResultHolder.m_19098_(mask);
        }

        // Swaps with whatever sits in slot 0 of the Curios head stacks, and the previous item
        // replaces the mask in the used hand. Nothing happens if there is no Curios inventory or
        // no head handler.
        if (!world.f_46443_) {
            // Надеваем маску в слот куриоса, прежний предмет из слота кладём в руку
            CuriosApi.getCuriosInventory(player).ifPresent(handler ->
                    handler.getStacksHandler("head").ifPresent(stacksHandler -> {
                        IDynamicStackHandler stacks = stacksHandler.getStacks();
                        ItemStack existing = stacks.getStackInSlot(0);
                        // A copy is stored because the hand's stack is overwritten on the next
                        // line.
                        stacks.setStackInSlot(0, mask.m_41777_());
                        player.m_21008_(hand, existing);
                    })
            );
        }
        return InteractionResultHolder.m_19092_(mask, world.f_46443_);
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // The bar appears only while a usable filter is fitted.
        return hasFilter(stack);
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Scales the charge to 0..13 and rounds. Example: 3600 of 7200 gives 6.5, which rounds to
        // 7.
        return Math.round(13.0f * getFilterCharge(stack) / getMaxFilterCharge());
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x00CC44;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world,
                                List<Component> tip, TooltipFlag flag) {
        tip.add(hasFilter(stack)
                ? Component.m_237110_("tooltip.radmod.filter_charge", getFilterCharge(stack), getMaxFilterCharge())
                : Component.m_237115_("tooltip.radmod.no_filter"));
    }
}
