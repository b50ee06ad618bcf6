// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosApi {
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();
    // Players carry one "head" curio slot.
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Non-players never get an inventory here, while Curios can give slots to any living
        // entity its data assigns them to.
        if (!(entity instanceof Player)) return LazyOptional.empty();
        return LazyOptional.of(() -> INVENTORIES.computeIfAbsent(entity, Inventory::new));
    }
    private static class Inventory implements ICuriosItemHandler, ICurioStacksHandler, IDynamicStackHandler {
        private final LivingEntity entity;
        private ItemStack head = ItemStack.f_41583_;
        Inventory(LivingEntity entity) { this.entity = entity; }
        @Override
        public Optional<SlotResult> findFirstCurio(Item item) {
            return head.m_150930_(item) ? Optional.of(new SlotResult(new SlotContext("head", entity, 0, false, true), head)) : Optional.empty();
        }
        @Override
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
            return identifier.equals("head") ? Optional.of(this) : Optional.empty();
        }
        @Override public IDynamicStackHandler getStacks() { return this; }
        @Override public ItemStack getStackInSlot(int slot) { return head; }
        @Override public void setStackInSlot(int slot, ItemStack stack) { head = stack; }
    }
}
