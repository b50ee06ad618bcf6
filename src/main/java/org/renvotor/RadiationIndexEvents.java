/*
 * Keeps each server level's RadiationWorldIndex in step with the world. Chunks are added and
 * removed as they load and unload, and block changes from entity placement, breaking and fluid
 * placement are forwarded to the index. Unloading a level clears RadiationEvents state for it and
 * then unloads its index. Queued rebuilds run once at the end of every server tick. Only
 * ServerLevel instances are handled, and chunk events also require a LevelChunk.
 */
package org.renvotor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.RadiationWorldIndex;

@Mod.EventBusSubscriber(modid = "radmod")
public final class RadiationIndexEvents {
    private RadiationIndexEvents() {}

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level && event.getChunk() instanceof LevelChunk chunk) {
            RadiationWorldIndex.get(level).addChunk(chunk);
        }
    }

    @SubscribeEvent
    public static void onChunkUnload(ChunkEvent.Unload event) {
        if (event.getLevel() instanceof ServerLevel level && event.getChunk() instanceof LevelChunk chunk) {
            RadiationWorldIndex.get(level).removeChunk(chunk);
        }
    }

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        if (event.getLevel() instanceof ServerLevel level) {
            RadiationEvents.clearLevel(level);
            RadiationWorldIndex.unload(level);
        }
    }

    /**
     * Lowest priority, so the cancelled flag already reflects the other listeners, and cancelled
     * placements are not recorded.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (!event.isCanceled() && event.getLevel() instanceof ServerLevel level) {
            RadiationWorldIndex.get(level).onBlockChanged(event.getPos(), event.getPlacedBlock());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockBroken(BlockEvent.BreakEvent event) {
        if (!event.isCanceled() && event.getLevel() instanceof ServerLevel level) {
            // The broken position is reported with the default state of Blocks.f_50016_ as its new
            // state.
            RadiationWorldIndex.get(level).onBlockChanged(event.getPos(), Blocks.f_50016_.m_49966_());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onFluidPlaced(BlockEvent.FluidPlaceBlockEvent event) {
        if (!event.isCanceled() && event.getLevel() instanceof ServerLevel level) {
            RadiationWorldIndex.get(level).onBlockChanged(event.getPos(), event.getNewState());
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is used, so rebuilds queued by block events earlier in the tick are
        // handled in that same tick.
        if (event.phase == TickEvent.Phase.END) {
            RadiationWorldIndex.processPendingRebuilds();
        }
    }
}
