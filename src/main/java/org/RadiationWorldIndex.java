/*
 * Keeps, for each server level, the positions of radiation sources and decon blocks grouped by
 * loaded chunk, so that radius queries visit only nearby chunks. addChunk records a chunk and
 * queues it. processPendingRebuilds scans queued chunks in the order they were queued and then
 * expires old cache entries, so a new chunk has no sets until that call runs. onBlockChanged
 * patches chunks that have already been scanned, and removeChunk forgets a chunk entirely.
 * onRadiationConfigChanged clears the cache and queues every loaded chunk again, and cached
 * results are stored per packed origin and radius.
 */
package org;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.LongConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

import org.dalnozo.ModBlocks;

/**
 * Per-level index of radiation sources and decontamination blocks (packed BlockPos longs), kept per loaded chunk,
 * with a short-lived cache of exact (position, radius) radiation results.
 */
public final class RadiationWorldIndex {
    /**
     * Keys are held weakly, so a level that nothing else references can be collected; unload
     * removes an entry at once.
     */
    private static final Map<ServerLevel, RadiationWorldIndex> INDEXES = new WeakHashMap<>();

    private final ServerLevel level;
    private final Map<Long, LevelChunk> loaded = new HashMap<>();
    /**
     * Keyed by chunk key; a chunk has an entry only once it is scanned, and scan always fills
     * decons in the same step.
     */
    private final Map<Long, Set<Long>> sources = new HashMap<>();
    private final Map<Long, Set<Long>> decons = new HashMap<>();
    /**
     * The linked set keeps queue order and absorbs a chunk being queued twice.
     */
    private final Set<Long> pending = new LinkedHashSet<>();
    /**
     * Outer key is the packed origin, inner key the radius, value {result, game time when stored}.
     */
    private final Map<Long, Map<Integer, double[]>> cache = new HashMap<>();

    private RadiationWorldIndex(ServerLevel level) {
        this.level = level;
    }

    public static RadiationWorldIndex get(ServerLevel level) {
        return INDEXES.computeIfAbsent(level, RadiationWorldIndex::new);
    }

    public static void unload(ServerLevel level) {
        INDEXES.remove(level);
    }

    public void addChunk(LevelChunk chunk) {
        long key = chunk.m_7697_().m_45588_();
        loaded.put(key, chunk);
        pending.add(key);
    }

    public void removeChunk(LevelChunk chunk) {
        long key = chunk.m_7697_().m_45588_();
        loaded.remove(key);
        // Dropping the key from pending matters: scan reads loaded.get(key) and would get null for
        // a chunk that is gone.
        pending.remove(key);
        sources.remove(key);
        decons.remove(key);
    }

    // Chunks still waiting for their scan pick the change up when they are scanned.
    public void onBlockChanged(BlockPos pos, BlockState newState) {
        // The block's x and z shifted right by 4 give the same chunk key that addChunk stored.
        long key = ChunkPos.m_45589_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
        // Only sources is checked because scan fills both maps together, so decons.get(key) is
        // then never null.
        if (!sources.containsKey(key)) return;
        long packed = pos.m_121878_();
        // Adding or removing by the new state means a source replaced by another block leaves the
        // set.
        update(sources.get(key), packed, RadiationCalc.getEmission(newState) > 0.0D);
        update(decons.get(key), packed, newState.m_60713_(ModBlocks.DECON_BLOCK.get()));
    }

    private static void update(Set<Long> set, long packed, boolean present) {
        if (present) {
            set.add(packed);
        } else {
            set.remove(packed);
        }
    }

    public static void processPendingRebuilds() {
        for (RadiationWorldIndex index : INDEXES.values()) {
            for (Iterator<Long> it = index.pending.iterator(); it.hasNext(); ) {
                index.scan(it.next());
                // Removing through the iterator empties the queue while it is walked.
                it.remove();
            }
            long now = index.level.m_46467_();
            // entry[1] is the store time; with radiationCacheTicks 20 an entry stored at time 100
            // is dropped from time 120 on.
            index.cache.values().forEach(byRadius -> byRadius.values().removeIf(entry -> now - entry[1] >= Config.radiationCacheTicks));
            // Origins left with no radius entries are removed as well, so the map does not grow
            // with stale origins.
            index.cache.values().removeIf(Map::isEmpty);
        }
    }

    private void scan(long key) {
        LevelChunk chunk = loaded.get(key);
        Set<Long> chunkSources = new HashSet<>();
        Set<Long> chunkDecons = new HashSet<>();
        LevelChunkSection[] sections = chunk.m_7103_();
        int minX = chunk.m_7697_().m_45604_();
        int minZ = chunk.m_7697_().m_45605_();
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].m_188008_()) continue;
            int minY = chunk.m_151568_(i) << 4;
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    for (int x = 0; x < 16; x++) {
                        BlockState state = sections[i].m_62982_(x, y, z);
                        if (state.m_60795_()) continue;
                        long packed = BlockPos.m_121882_(minX + x, minY + y, minZ + z);
                        if (RadiationCalc.getEmission(state) > 0.0D) chunkSources.add(packed);
                        if (state.m_60713_(ModBlocks.DECON_BLOCK.get())) chunkDecons.add(packed);
                    }
                }
            }
        }
        // Whole new sets replace the old ones, so a rescan leaves no stale positions behind.
        sources.put(key, chunkSources);
        decons.put(key, chunkDecons);
    }

    public void forEachSource(BlockPos center, int radius, LongConsumer action) {
        forEach(sources, center, radius, action);
    }

    public void forEachDecon(BlockPos center, int radius, LongConsumer action) {
        forEach(decons, center, radius, action);
    }

    private static void forEach(Map<Long, Set<Long>> index, BlockPos center, int radius, LongConsumer action) {
        // The square is taken in double so that large radii cannot overflow int.
        double radiusSq = (double) radius * radius;
        // The arithmetic shift floors negative values: x 0 with radius 10 gives chunks (-10)>>4 =
        // -1 through 10>>4 = 0.
        for (int cx = (center.m_123341_() - radius) >> 4; cx <= (center.m_123341_() + radius) >> 4; cx++) {
            for (int cz = (center.m_123343_() - radius) >> 4; cz <= (center.m_123343_() + radius) >> 4; cz++) {
                Set<Long> positions = index.get(ChunkPos.m_45589_(cx, cz));
                // Chunks that are unloaded or not yet scanned add nothing.
                if (positions == null) continue;
                for (long packed : positions) {
                    // The chunk range is a square box, so each position is also compared against
                    // the squared radius.
                    if (BlockPos.m_122022_(packed).m_123331_(center) <= radiusSq) action.accept(packed);
                }
            }
        }
    }

    public Double getCachedRadiation(BlockPos origin, int maxRadius) {
        // A zero or negative lifetime turns caching off, and every lookup misses.
        if (Config.radiationCacheTicks <= 0) return null;
        double[] entry = cache.getOrDefault(origin.m_121878_(), Map.of()).get(maxRadius);
        // An entry is valid while its age is below the lifetime: stored at 100 with 20 ticks, it
        // is served up to 119 and missed from 120, the same limit the purge uses.
        return entry != null && level.m_46467_() - entry[1] < Config.radiationCacheTicks ? entry[0] : null;
    }

    public void cacheRadiation(BlockPos origin, int maxRadius, double value) {
        if (Config.radiationCacheTicks <= 0) return;
        // A later result for the same origin and radius overwrites the earlier one and resets its
        // age.
        cache.computeIfAbsent(origin.m_121878_(), k -> new HashMap<>()).put(maxRadius, new double[]{value, level.m_46467_()});
    }

    // The configured radioactive blocks may have changed: drop every cached result and rescan every chunk.
    public static void onRadiationConfigChanged() {
        for (RadiationWorldIndex index : INDEXES.values()) {
            index.cache.clear();
            // Chunks are rescanned at the next processPendingRebuilds; their old sets answer
            // queries until then.
            index.pending.addAll(index.loaded.keySet());
        }
    }
}
