// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

public abstract class Level implements LevelAccessor {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;
    public final boolean f_46443_;
    /**
     * Seeded with 0, so rolls repeat from run to run; Minecraft seeds a level's random
     * unpredictably.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
    protected final Map<Long, LevelChunk> chunks = new LinkedHashMap<>();
    private final Map<Long, LevelChunk> saved = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private Holder<Biome> biome = Holder.m_205709_(new Biome(Biome.Precipitation.RAIN));
    private boolean raining;
    protected long gameTime;
    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public LevelChunk m_6325_(int x, int z) {
        LevelChunk chunk = chunks.get(ChunkPos.m_45589_(x, z));
        if (chunk == null) {
            chunk = saved.remove(ChunkPos.m_45589_(x, z));
            if (chunk == null) {
                chunk = new LevelChunk(this, new ChunkPos(x, z));
                generate(chunk);
            }
            chunks.put(ChunkPos.m_45589_(x, z), chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        }
        return chunk;
    }
    protected void generate(LevelChunk chunk) {
    }
    // The chunks not kept unload, saved with their blocks for when they load again.
    public void unloadChunks(Predicate<ChunkPos> kept) {
        for (LevelChunk chunk : List.copyOf(chunks.values())) {
            if (kept.test(chunk.m_7697_())) continue;
            saved.put(chunk.m_7697_().m_45588_(), chunks.remove(chunk.m_7697_().m_45588_()));
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(chunk));
        }
    }
    private static boolean outside(BlockPos pos) { return pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y; }
    public boolean m_46749_(BlockPos pos) { return !outside(pos) && m_46805_(pos); }
    @Override
    public boolean m_46805_(BlockPos pos) {
        return chunks.containsKey(ChunkPos.m_45589_(pos.m_123341_() >> 4, pos.m_123343_() >> 4));
    }
    @Override
    public BlockState m_8055_(BlockPos pos) {
        return outside(pos) ? Blocks.f_50016_.m_49966_() : m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_8055_(pos);
    }
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so no neighbour updates or client sync happen, unlike Minecraft.
        return !outside(pos) && m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).setBlockState(pos, state, false) != null;
    }
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) { if (type.test(m_8055_(new BlockPos(x, y, z)))) return y + 1; }
        return MIN_Y;
    }
    // Open sky: no light-blocking block at or above the position.
    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_(); y < MAX_Y; y++) {
            if (m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60815_()) return false;
        }
        return true;
    }
    /**
     * One biome serves every position here, whereas Minecraft's vary by place.
     */
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public boolean m_46471_() { return raining; }
    public void setWeather(boolean raining, Biome.Precipitation precipitation) {
        this.raining = raining;
        biome = Holder.m_205709_(new Biome(precipitation));
    }
    public long m_46467_() { return gameTime; }
    public DamageSources m_269111_() { return damageSources; }
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only prints; no sound reaches any player.
        System.out.println("sound " + sound.id() + " at " + pos);
    }
}
