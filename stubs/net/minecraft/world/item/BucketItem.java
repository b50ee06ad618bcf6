// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;

// The real bucket aims by a ray from the player's eyes; here it empties into the clicked position and announces
// the fluid block it places.
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;
    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState before = level.m_8055_(pos);
        if (!before.m_60629_(new BlockPlaceContext(context))) return InteractionResult.FAIL;
        BlockState state = ((ForgeFlowingFluid) fluid.get()).getBlock().m_49966_();
        level.m_7731_(pos, state, 11);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.FluidPlaceBlockEvent(level, pos, state))) {
            level.m_7731_(pos, before, 11);
            return InteractionResult.FAIL;
        }
        // Unlike the game, emptying the bucket plays no sound.
        if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
            context.m_43723_().m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
        }
        return InteractionResult.SUCCESS;
    }
}
