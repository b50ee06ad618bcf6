/*
 * Geiger counter that sends the player a radiation reading, coloured by its level. Using it asks
 * RadiationEvents for the ambient level, applies previewProtection, stores the result as the
 * player's ambient value and shows it with the accumulated dose. While the counter is held, the
 * stored value is shown again every 20 ticks.
 */
package org.belvotia;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.CapabilityHandler;
import org.renvotor.RadiationEvents;

public class GeigerCounterItem extends Item {

    public GeigerCounterItem(Item.Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            double ambient   = RadiationEvents.getPlayerAmbientRadiation(player);
            double displayed = RadiationEvents.previewProtection(player, ambient);
            // The value after previewProtection is the one stored, so the periodic readings repeat
            // it until the next use.
            CapabilityHandler.get(player).ifPresent((CapabilityHandler.IRadiationData d) -> {
                d.setAmbient(displayed);
                displayReading(player, displayed, d.getDose());
            });
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (level.f_46443_ || !(entity instanceof ServerPlayer player)) return;
        // Uses the player's own tick counter, so the message repeats once per 20 ticks.
        if (player.f_19797_ % 20 != 0) return;
        boolean isInHand    = player.m_21205_() == stack;
        boolean isInOffHand = player.m_21206_() == stack;
        if (!isInHand && !isInOffHand) return;
        // When both hands hold a counter, only the main-hand one reports, so the player gets one
        // message per check rather than two.
        if (isInOffHand && player.m_21205_().m_41720_() instanceof GeigerCounterItem) return;

        CapabilityHandler.get(player).ifPresent((CapabilityHandler.IRadiationData d) ->
                displayReading(player, d.getAmbient(), d.getDose()));
    }

    private static void displayReading(Player player, double ambient, double dose) {
        MutableComponent msg = Component.m_237110_("message.radmod.geiger_reading",
                String.format("%.1f", ambient), String.format("%.0f", dose))
                .m_130940_(styleFor((float) ambient));
        player.m_5661_(msg, true);
    }

    /**
     * Each threshold is an exclusive upper bound. Example: 0.9 shows green, 1.0 yellow, 5.0 gold,
     * and 15.0 or more red.
     */
    private static ChatFormatting styleFor(float ambient) {
        if (ambient < 1.0f)  return ChatFormatting.GREEN;
        if (ambient < 5.0f)  return ChatFormatting.YELLOW;
        if (ambient < 15.0f) return ChatFormatting.GOLD;
        return ChatFormatting.RED;
    }
}
