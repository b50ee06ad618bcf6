// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos pos;
    /**
     * Built from a bare position, with no hit result, face or click location, unlike Minecraft's
     * context, which comes from a block hit.
     */
    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
    }
    public Level m_43725_() { return level; }
    @Nullable
    public Player m_43723_() { return player; }
    public InteractionHand m_43724_() { return hand; }
    public BlockPos m_8083_() { return pos; }
    public ItemStack m_43722_() { return stack; }
    public boolean m_7078_() { return player != null && player.m_6047_(); }
}
