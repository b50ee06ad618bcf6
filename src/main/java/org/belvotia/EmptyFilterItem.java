/*
 * Turns an empty filter into a full one by using up one item from the player's main inventory
 * list. Only stacks that match one of two vanilla items count, and the scan stops at the first
 * such stack. The tooltip adds only a grey usage line.
 */
package org.belvotia;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.dalnozo.ModItems;

public class EmptyFilterItem extends Item {

    public EmptyFilterItem(Item.Properties props) {
        super(props);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world,
                                List<Component> tips, TooltipFlag flag) {
        tips.add(Component.m_237115_("tooltip.radmod.filter_empty.usage")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack filterEmpty = player.m_21120_(hand);

        // Only the first matching stack is used, because the return inside the loop ends the scan.
        // One use converts at most one filter, even when several matching stacks are present.
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (!s.m_150930_(Items.f_42413_) && !s.m_150930_(Items.f_42414_)) continue;

            // Stacks change only when world.f_46443_ is false. On the other side the method still
            // returns at the same match, so both sides give the same result for the same
            // inventory.
            if (!world.f_46443_) {
                s.m_41774_(1);

                ItemStack filled = new ItemStack(ModItems.FILTER.get());
                // If the new filter does not fit, it is passed to player.m_36176_ instead of being
                // inserted.
                if (!player.m_150109_().m_36054_(filled))
                    player.m_36176_(filled, false);
                filterEmpty.m_41774_(1);

                world.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_11678_, SoundSource.PLAYERS, 1.0f, 1.2f);
            }

            return InteractionResultHolder.m_19092_(filterEmpty, world.f_46443_);
        }

        // Reached only when no matching stack exists, and nothing is changed.
        return InteractionResultHolder.m_19098_(filterEmpty);
    }
}
