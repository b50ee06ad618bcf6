// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps only the hand; Forge also offers getItemStack() and getPos().
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    public PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
    public InteractionHand getHand() { return hand; }
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
}
