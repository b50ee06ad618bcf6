// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    public List<Entity> entities() { return entities; }
    public boolean m_7967_(Entity entity) { entities.add(entity); entity.onAddedToWorld(); return true; }
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean longDistance, double x, double y, double z,
            int count, double xDist, double yDist, double zDist, double speed) {
        // Prints a line instead of sending a particle packet to the player.
        System.out.printf("particle %s %.1f %.1f %.1f x%d to %s%n", type.id(), x, y, z, count, player.m_7755_().getString());
        return true;
    }
    // Flat ground: dirt at y 61 and 62 under grass at y 63.
    @Override
    protected void generate(LevelChunk chunk) {
        LevelChunkSection section = chunk.m_7103_()[(63 >> 4) - chunk.m_151560_()];
        BlockState dirt = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("dirt")).m_49966_();
        BlockState grass = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("grass_block")).m_49966_();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                section.m_62986_(x, 61 & 15, z, dirt);
                section.m_62986_(x, 62 & 15, z, dirt);
                section.m_62986_(x, 63 & 15, z, grass);
            }
        }
    }
    public void tick() {
        gameTime++;
        for (LevelChunk chunk : List.copyOf(chunks.values())) {
            LevelChunkSection[] sections = chunk.m_7103_();
            for (int i = 0; i < sections.length; i++) {
                if (sections[i].m_188008_()) continue;
                // Always three random-tick picks per section, Minecraft's default randomTickSpeed,
                // with no gamerule to change it.
                for (int n = 0; n < 3; n++) {
                    int x = f_46441_.m_188503_(16), y = f_46441_.m_188503_(16), z = f_46441_.m_188503_(16);
                    BlockState state = sections[i].m_62982_(x, y, z);
                    if (state.m_60823_()) {
                        state.m_222963_(this, new BlockPos(chunk.m_7697_().m_45604_() + x, (chunk.m_151568_(i) << 4) + y,
                                chunk.m_7697_().m_45605_() + z), f_46441_);
                    }
                }
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
            // Non-player living entities that are no longer alive are removed at once, without
            // Minecraft's death animation delay.
            if (entity instanceof LivingEntity living && !(entity instanceof Player) && !living.m_6084_()) entity.m_146870_();
        }
        entities.removeIf(Entity::m_213877_);
    }
}
