/*
 * Tests per-mob radiation on a ServerTest server, driven by console lines and by Forge events
 * posted straight to the bus. dose reads each mob's radiation data, and mobs lists the level's
 * living entities in the order the level returns them.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.junit.jupiter.api.Test;

class MobTest extends ServerTest {
    private double dose(LivingEntity mob) {
        // A mob with no radiation data makes orElseThrow fail the test instead of reading as zero
        // dose.
        return CapabilityHandler.get(mob).map(CapabilityHandler.IRadiationData::getDose).orElseThrow();
    }

    private List<LivingEntity> mobs() {
        return level.entities().stream().filter(e -> e instanceof LivingEntity).map(e -> (LivingEntity) e).toList();
    }

    @Test
    void livingMobsNearASourceGainDoseButTheUndeadDoNot() {
        run("setblock 0 64 0 radmod:radioactive_block", "summon minecraft:pig 2 64 0", "summon minecraft:zombie 0 64 2", "tick 100");
        // This relies on the order that level.entities() returns, and the next assertion checks
        // that the first entity is the pig.
        LivingEntity pig = mobs().get(0), zombie = mobs().get(1);
        assertTrue(pig instanceof Pig);
        assertEquals(500.0, dose(pig), 1e-9);
        assertEquals(0.0, dose(zombie), 1e-9);
        Start.config("enableMobRadiation = false");
        run("tick 100");
        // Turning the switch off freezes the dose at 500 rather than resetting it.
        assertEquals(500.0, dose(pig), 1e-9);
    }

    @Test
    void theQueueProcessesAtMostTheBudgetATick() {
        Start.config("mobRadiationChecksPerTick = 2");
        run("setblock 0 64 0 radmod:radioactive_block", "summon minecraft:pig 1 64 0", "summon minecraft:pig 0 64 1", "summon minecraft:pig 2 64 2");
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        for (LivingEntity mob : mobs()) {
            // This makes f_19797_ plus m_19879_() a multiple of 100: a value of 7 from m_19879_()
            // gives 93, and 93 + 7 = 100.
            mob.f_19797_ = 100 - mob.m_19879_() % 100;
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        // With a budget of two checks, only two of the three pigs have a dose after this server
        // tick, and the third gets one on the next.
        assertEquals(2, mobs().stream().filter(mob -> dose(mob) > 0).count());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        assertEquals(3, mobs().stream().filter(mob -> dose(mob) > 0).count());
    }
}
