// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int selected;
    private final Player player;
    public Inventory(Player player) { this.player = player; }
    ItemStack get(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> f_35974_.get(selected);
            case OFFHAND -> offhand.get(0);
            default -> armor.get(slot.ordinal() - 2);
        };
    }
    void set(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> f_35974_.set(selected, stack);
            case OFFHAND -> offhand.set(0, stack);
            default -> armor.set(slot.ordinal() - 2, stack);
        }
    }
    // Fills matching stacks first, then the first empty slot; what does not fit stays in the given stack.
    public boolean m_36054_(ItemStack stack) {
        // Unlike Minecraft's add, an empty stack gives true, the selected and offhand slots get no
        // priority, and creative mode keeps leftovers.
        for (ItemStack slot : f_35974_) {
            if (stack.m_41619_()) return true;
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) { f_35974_.set(i, stack.m_41777_()); stack.m_41764_(0); }
        }
        return stack.m_41619_();
    }
    void tick() {
        for (List<ItemStack> list : List.of(f_35974_, armor, offhand)) {
            for (int i = 0; i < list.size(); i++) {
                // Passes true only for the main list's selected slot, whereas Minecraft compares
                // selected with i in armor and offhand too.
                if (!list.get(i).m_41619_()) list.get(i).m_41666_(player.m_9236_(), player, i, list == f_35974_ && i == selected);
            }
        }
    }
}
