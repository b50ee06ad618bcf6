/*
 * Tracks radiation dose on the server. Players are checked on their own tick, while non-player
 * mobs are queued on staggered ticks and then drained by the server tick under a per-tick budget.
 * Each check sums ambient radiation from RadiationCalc and reduces it through armour, a resistance
 * effect and a gas mask. It then raises or decays the dose in the entity's capability and applies
 * status effects by dose threshold. mobQueue, queuedMobs and lastMobCheck are shared static state
 * kept in step; clearLevel drops one level's entries from all three.
 */
package org.renvotor;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.CapabilityHandler;
import org.Config;
import org.RadiationCalc;
import org.RadiationWorldIndex;
import org.belvotia.GasMaskItem;
import org.belvotia.HazmatArmorItem;
import org.dalnozo.ModBlocks;
import org.dalnozo.ModEffects;
import org.dalnozo.ModItems;

@Mod.EventBusSubscriber(modid = "radmod")
public final class RadiationEvents {
    /**
     * FIFO of mobs waiting for a check; queuedMobs mirrors it by identity, so a mob is never
     * queued twice.
     */
    private static final Queue<LivingEntity> mobQueue = new ArrayDeque<>();
    private static final Set<LivingEntity> queuedMobs = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Game time of each mob's last check, used to scale its dose by the real gap between checks;
     * keys are held weakly.
     */
    private static final Map<LivingEntity, Long> lastMobCheck = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;

        Player player = e.player;
        Level level = player.m_9236_();
        if (level.f_46443_) return;

        if (!Config.enableRadiation) {
            // Ambient is zeroed while radiation is disabled so no stale reading remains; the dose
            // itself is left as it was.
            CapabilityHandler.get(player).ifPresent(cap -> cap.setAmbient(0.0D));
            return;
        }

        //skip creative and spectator players
        if (player.m_7500_() || player.m_5833_()) return;

        // Particles run every 10 ticks, independent of the check interval.
        if (player.f_19797_ % 10 == 0 && player instanceof ServerPlayer sp) {
            spawnGeigerParticles(sp);
        }

        int interval = Config.radiationCheckIntervalTicks;
        // The interval must be positive, since 0 makes this modulo throw. Example: with 20, checks
        // run on ticks 0, 20, 40, and dt is 20 / 20.0 = 1 second.
        if (player.f_19797_ % interval != 0) return;

        CapabilityHandler.get(player).ifPresent(cap -> {
            double ambient = getPlayerAmbientRadiation(player);

            double effectiveAmbient = applyProtection(player, ambient);
            cap.setAmbient(effectiveAmbient);

            //add dose based on protected ambient, then reduce by decay + decon
            double dt = interval / 20.0;

            // Dose grows by protected ambient times seconds: 5 per second over a 1-second interval
            // adds 5.
            if (effectiveAmbient > 0) {
                cap.addDose(effectiveAmbient * dt);
            }

            // Decay keys off the unprotected ambient, so a fully shielded player in a radioactive
            // area keeps their dose instead of losing it.
            if (ambient <= 0) {
                cap.addDose(-Config.doseDecayPerSecond * dt);
            }

            BlockPos pos = player.m_20183_();
            // Standing in or directly on a decon block removes dose on top of any decay, and both
            // can apply in the same check.
            if (level.m_8055_(pos).m_60713_(ModBlocks.DECON_BLOCK.get())
                    || level.m_8055_(pos.m_7495_()).m_60713_(ModBlocks.DECON_BLOCK.get())) {
                cap.addDose(-Config.deconDosePerSecond * dt);
            }

            if (player instanceof ServerPlayer sp) {
                applyRadiationEffects(sp, cap.getDose());
            }
        });
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player) {
            return;
        }
        if (!(entity.m_9236_() instanceof ServerLevel)) {
            return;
        }
        if (!Config.enableRadiation || !Config.enableMobRadiation) {
            return;
        }
        if (entity.m_21222_()) {
            return;
        }

        int interval = Config.radiationCheckIntervalTicks;

        // phase-distribution to avoid all mobs checking on the same tick
        int offset = entity.m_19879_();
        // Example: with an interval of 20, entity ids 7 and 8 match on ticks 13 and 12 mod 20,
        // which spreads mob checks across ticks.
        if (((entity.f_19797_ + offset) % interval) != 0) return;

        // add returns false for a mob already waiting. The seeded time makes the first processed
        // check count one interval plus the time spent in the queue.
        if (queuedMobs.add(entity)) {
            lastMobCheck.putIfAbsent(entity, (long) ((ServerLevel) entity.m_9236_()).m_7654_().m_129921_() - interval);
            mobQueue.add(entity);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) {
            return;
        }
        if (!Config.enableRadiation || !Config.enableMobRadiation) {
            // All three structures are cleared together so none keeps mobs the others have
            // dropped.
            mobQueue.clear();
            queuedMobs.clear();
            lastMobCheck.clear();
            return;
        }
        int budget = Config.mobRadiationChecksPerTick;
        long gameTime = e.getServer().m_129921_();

        // At most mobRadiationChecksPerTick mobs are handled each server tick and the rest wait
        // their turn; a budget of 0 or less processes nothing.
        while (budget-- > 0 && !mobQueue.isEmpty()) {
            LivingEntity entity = mobQueue.remove();
            queuedMobs.remove(entity);
            // Mobs that fail any liveness, world or position check lose their timing entry as
            // well, so a later re-queue starts from a fresh seed.
            if (!entity.m_6084_() || entity.m_213877_() || !entity.isAddedToWorld() || !(entity.m_9236_() instanceof ServerLevel level)) {
                lastMobCheck.remove(entity);
                continue;
            }
            if (!level.m_46805_(entity.m_20183_())) {
                lastMobCheck.remove(entity);
                continue;
            }
            processMobRadiation(entity, level, gameTime);
        }
    }

    private static void processMobRadiation(LivingEntity entity, ServerLevel level, long gameTime) {
        Long last = lastMobCheck.put(entity, gameTime);
        // elapsedTicks is the real gap, at least 1: a mob checked at 1000 and again at 1045 gets
        // 45 ticks, or 2.25 seconds, of dose.
        long elapsedTicks = last == null ? Config.radiationCheckIntervalTicks : Math.max(1, gameTime - last);

        CapabilityHandler.get(entity).ifPresent(cap -> {
            BlockPos pos = entity.m_20183_();
            double ambient = RadiationCalc.getAmbientRadiation(level, pos, Config.mobRadiationSearchRadius);
            double localEmission = RadiationCalc.getEmission(level, pos);
            // Unlike the player path, only the mob's own block is added, with no half-weight block
            // below, and the search radius comes from mobRadiationSearchRadius.
            if (localEmission > 0) {
                ambient += localEmission;
            }

            double effective = applyProtection(entity, ambient);

            cap.setAmbient(effective);

            double dt = elapsedTicks / 20.0;
            // Decay only happens when ambient is at or below 0, and in that case
            // calculateProtectedRadiation has already returned 0, so this matches the player rule
            // by another route.
            if (effective > 0) {
                cap.addDose(effective * dt);
            } else if (ambient <= 0) {
                cap.addDose(-Config.doseDecayPerSecond * dt);
            }

            applyRadiationEffects(entity, cap.getDose());
        });
    }

    /**
     * applyProtection may use up gas mask resources through tryConsume; previewProtection computes
     * the same value without that side effect.
     */
    public static double applyProtection(LivingEntity entity, double ambient) {
        return calculateProtectedRadiation(entity, ambient, true);
    }

    public static double previewProtection(LivingEntity entity, double ambient) {
        return calculateProtectedRadiation(entity, ambient, false);
    }

    private static double calculateProtectedRadiation(LivingEntity entity, double ambient, boolean consumeResources) {
        // Zero or negative ambient, or the RAD_IMMUNITY effect, returns 0 before any mask is
        // consumed.
        if (ambient <= 0 || entity.m_21023_(ModEffects.RAD_IMMUNITY.get())) return 0.0D;

        double resist = HazmatArmorItem.getArmorAbsorptionRad(entity);

        MobEffectInstance res = entity.m_21124_(ModEffects.RAD_RESISTANCE.get());
        // Resistance adds 30 points per level: an m_19564_ of 0 gives 30, and 1 gives 60.
        if (res != null) resist += 30.0D * (res.m_19564_() + 1);

        // Example: armour 50 plus resistance 30 is 80; with a cap of at least 80, ambient 10
        // becomes 10 * 0.2 = 2.
        resist = Math.min(resist, Config.hazmatMaxAbsorptionPercent);

        double protectedAmbient = ambient * (1.0D - resist / 100.0D);

        //only subtract the flat reduction if there is still radiation and the gas mask is protecting
        if (protectedAmbient > 0 && Config.gasMaskReductionPerSecond > 0
                && GasMaskItem.isProtecting(entity)) {
            // The flat mask reduction comes after the percentage: 2 left with a reduction of 3
            // gives -1, which the return clamps to 0.
            protectedAmbient -= Config.gasMaskReductionPerSecond;
            if (consumeResources) {
                GasMaskItem.tryConsume(entity);
            }
        }

        return Math.max(0.0D, protectedAmbient);
    }

    public static double getPlayerAmbientRadiation(Player player) {
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();

        double ambient = RadiationCalc.getAmbientRadiation(level, pos);

        //block standing on (half)
        BlockPos below = pos.m_7495_();
        double underFeet = RadiationCalc.getEmission(level, below);
        // Example: emission 10 below the feet and 4 in the feet block add 5 + 4 = 9 on top of the
        // area value.
        if (underFeet > 0) ambient += underFeet * 0.5;

        //block within (full)
        double atFeet = RadiationCalc.getEmission(level, pos);
        if (atFeet > 0) ambient += atFeet;

        return Math.max(0.0D, ambient);
    }

    private static void applyRadiationEffects(LivingEntity entity, double dose) {
        // Effects last 40 ticks past the check interval so they overlap the next check that
        // refreshes them.
        int dur = Config.radiationCheckIntervalTicks + 40;

        // Tiers stack: a dose of 3000 applies the 600, 1500 and 3000 effects together, and at 6000
        // the amplifier-2 wither follows the amplifier-0 one.
        if (dose >= 600.0D) entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, dur, 0, false, false)); //nausea
        if (dose >= 1500.0D) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, dur, 0, false, false)); //weakness
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, dur, 1, false, false)); //hunger
        }
        if (dose >= 3000.0D) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, dur, 0, false, false)); //wither
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, dur, 1, false, false)); //slowness
        }
        if (dose >= 6000.0D) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, dur, 2, false, false)); //wither III
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, dur, 0, false, false)); //blindness
        }
    }

    private static void spawnGeigerParticles(ServerPlayer player) {
        // Particles appear only while one of the two checked hand stacks is a Geiger counter.
        if (!player.m_21205_().m_150930_(ModItems.GEIGER_COUNTER.get())
                && !player.m_21206_().m_150930_(ModItems.GEIGER_COUNTER.get())) {
            return;
        }

        ServerLevel level = player.m_284548_();
        BlockPos center = player.m_20183_();
        int radius = Config.particleVisualRadius;

        RadiationWorldIndex index = RadiationWorldIndex.get(level);

        //scan for active sources
        index.forEachSource(center, radius, posLong -> {
            BlockPos pos = BlockPos.m_122022_(posLong);
            double emission = RadiationCalc.getEmission(level, pos);
            if (emission <= 0) return;

            sendSourceParticles(player, level, pos, emission);
        });

        //decon block particles
        index.forEachDecon(center, radius, posLong -> {
            BlockPos pos = BlockPos.m_122022_(posLong);
            if (!RadiationCalc.isDeconBlock(level, pos)) return;

            // Sent to this player only: 3 particles with a 0.2 spread, centred 1.2 above each
            // decon block's base.
            level.m_8624_(player, ParticleTypes.f_123749_, true,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1.2, pos.m_123343_() + 0.5,
                    3, 0.2, 0.2, 0.2, 0.0
            );
        });
    }

    private static void sendSourceParticles(ServerPlayer player, ServerLevel level, BlockPos pos, double emission) {
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.5;
        double z = pos.m_123343_() + 0.5;

        // An emission of 40 or more switches to the second particle type.
        SimpleParticleType type = emission >= 40.0 ? ParticleTypes.f_123745_ : ParticleTypes.f_123744_;

        if (Config.particlesAtCenter) {
            level.m_8624_(player, type, true,
                    x, y, z,
                    1, 0.0, 0.0, 0.0, 0.0
            );
            return;
        }

        // Four particles sit 0.3 from the block centre in both x and z, at the corners of a
        // square.
        double o = 0.3;
        level.m_8624_(player, type, true,
                x - o, y, z - o,
                1, 0.0, 0.0, 0.0, 0.0
        );
        level.m_8624_(player, type, true,
                x + o, y, z + o,
                1, 0.0, 0.0, 0.0, 0.0
        );
        level.m_8624_(player, type, true,
                x - o, y, z + o,
                1, 0.0, 0.0, 0.0, 0.0
        );
        level.m_8624_(player, type, true,
                x + o, y, z - o,
                1, 0.0, 0.0, 0.0, 0.0
        );
    }

    /**
     * Both the queue and the set must lose a level's mobs; otherwise the set would keep blocking
     * those mobs from being queued again.
     */
    static void clearLevel(ServerLevel level) {
        mobQueue.removeIf(entity -> entity.m_9236_() == level);
        queuedMobs.removeIf(entity -> entity.m_9236_() == level);
        lastMobCheck.keySet().removeIf(entity -> entity.m_9236_() == level);
    }

    private RadiationEvents() {}

}
