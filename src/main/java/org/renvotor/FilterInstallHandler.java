/*
 * Lets a sneaking player fit a filter into a gas mask from either side on right-click: holding
 * FILTER searches the inventory for a mask, and holding a GasMaskItem searches it for a FILTER
 * stack. GasMaskItem.canInsertFilter decides which masks qualify, and insertFilter performs the
 * fit. On the server a sound plays on success, and the event is cancelled once a pairing is
 * handled.
 */
package org.renvotor;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.belvotia.GasMaskItem;
import org.dalnozo.ModItems;

@Mod.EventBusSubscriber(modid = "radmod")
public class FilterInstallHandler {
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack heldItem = player.m_21120_(event.getHand());

        if (heldItem.m_41720_() == ModItems.FILTER.get() && player.m_6047_()) {
            // Scans f_35974_ for the first mask that canInsertFilter accepts; on the server a
            // failed insert moves on to the next mask, while on the client the first acceptable
            // mask cancels the event without inserting anything.
            for (ItemStack stack : player.m_150109_().f_35974_) {
                if (stack.m_41720_() instanceof GasMaskItem && GasMaskItem.canInsertFilter(stack)) {
                    if (!player.m_9236_().f_46443_) {
                        if (GasMaskItem.insertFilter(stack, heldItem)) {
                            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11678_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        } else {
                            continue;
                        }
                    }
                    // Cancelling stops the held item's normal use for this click, and the return
                    // keeps the second branch from running.
                    event.setCanceled(true);
                    return;
                }
            }
        }

        // Reverse case: the held mask receives the first FILTER stack found, with the same server
        // and client split as above.
        if (heldItem.m_41720_() instanceof GasMaskItem && GasMaskItem.canInsertFilter(heldItem) && player.m_6047_()) {
            for (ItemStack stack : player.m_150109_().f_35974_) {
                if (stack.m_41720_() == ModItems.FILTER.get()) {
                    if (!player.m_9236_().f_46443_) {
                        if (GasMaskItem.insertFilter(heldItem, stack)) {
                            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11678_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        } else {
                            continue;
                        }
                    }
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }
}
