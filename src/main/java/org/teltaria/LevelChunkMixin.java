package org.teltaria;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

import org.RadiationWorldIndex;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks into {@link LevelChunk#setBlockState} to keep
 * {@link RadiationWorldIndex} in sync whenever a block changes in a server level.
 *
 * We inject at @At("RETURN") so the world state is already updated before we read it.
 */
@Mixin(LevelChunk.class)
public abstract class LevelChunkMixin {

    @Inject(
            method = "setBlockState",
            at = @At("RETURN")
    )
    private void radmod$updateRadiationIndex(
            BlockPos pos,
            BlockState newState,
            boolean isMoving,
            CallbackInfoReturnable<BlockState> cir
    ){
        // cir.getReturnValue() is null if the block was unchanged — skip
        // the index update entirely (no work to do)
        if (cir.getReturnValue() == null) return;

        // The cast goes through Object because this mixin class is not declared as a LevelChunk.
        LevelChunk self = (LevelChunk)(Object) this;
        // Chunks in client levels are ignored; only server levels keep an index.
        if (!(self.m_62953_() instanceof ServerLevel serverLevel)) return;

        // The index receives the position and the new state, not the replaced state.
        RadiationWorldIndex.get(serverLevel).onBlockChanged(pos, newState);
    }
}
