/*
 * Follows one player's stored dose over simulated ticks: growth near a source, decay once it is
 * gone, fast decay on a decon block, effects at each dose band, exemption in creative and
 * spectator mode, and the effect of disabling radiation. dose() reads the value directly from the
 * player's capability.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

class ExposureTest extends ServerTest {
    private double dose() {
        return CapabilityHandler.get(server.player("Steve")).map(CapabilityHandler.IRadiationData::getDose).orElseThrow();
    }

    @Test
    void doseGrowsByTheAmbientEveryCheckAndDecaysInACleanZone() {
        // The dose stays 0 through tick 99 and becomes 500 at tick 100 with an ambient of 100, so
        // exposure lands once per 100 ticks. After the source is broken, another 100 ticks take
        // the dose from 500 to 495.
        String out = run("join Steve 0 64 0", "setblock 3 64 0 radmod:radioactive_block", "tick 99", "radiation get Steve",
                "tick 1", "radiation get Steve", "break Steve 3 64 0", "tick 100", "radiation get Steve");
        Start.has(out, "Steve: доза = 0.0 / 30000, фон = 0.0", "Steve: доза = 500.0 / 30000, фон = 100.0 Rad/сек",
                "Steve: доза = 495.0 / 30000, фон = 0.0 Rad/сек");
    }

    @Test
    void standingOnADeconBlockClearsTheDoseFast() {
        run("join Steve 0 64 0", "setblock 0 63 0 radmod:decon_block", "radiation set Steve 1000", "tick 100");
        // The expected value works out to 1000 - 500 - 5 = 495.
        assertEquals(1000 - 100 * 5 - 1 * 5, dose(), 1e-9);
    }

    @Test
    void effectsFollowTheDoseThresholds() {
        // 599 lies below the first band, so no effect is present.
        run("join Steve 0 64 0", "radiation set Steve 599", "tick 100");
        assertTrue(server.player("Steve").m_21221_().isEmpty());
        // Each dose is paired with the effects expected at it, and each group is checked after 100
        // ticks at that dose.
        int[] doses = {700, 1600, 3100, 6100};
        MobEffect[][] expected = {{MobEffects.f_19604_}, {MobEffects.f_19613_, MobEffects.f_19612_},
                {MobEffects.f_19615_, MobEffects.f_19597_}, {MobEffects.f_19610_}};
        for (int i = 0; i < doses.length; i++) {
            run("radiation set Steve " + doses[i], "tick 100");
            for (MobEffect effect : expected[i]) assertTrue(server.player("Steve").m_21023_(effect), effect + " at " + doses[i]);
        }
        MobEffectInstance wither = server.player("Steve").m_21124_(MobEffects.f_19615_);
        // The effect held in wither must report 2 once the dose has reached 6100.
        assertEquals(2, wither.m_19564_());
    }

    @Test
    void creativeAndSpectatorPlayersAreLeftAlone() {
        String out = run("join Steve 0 64 0", "join Alex 0 64 1", "gamemode creative Steve", "gamemode spectator Alex",
                "setblock 3 64 0 radmod:radioactive_block", "tick 100", "radiation get @a");
        Start.has(out, "Steve: доза = 0.0 / 30000, фон = 0.0", "Alex: доза = 0.0 / 30000, фон = 0.0");
    }

    @Test
    void disablingRadiationZeroesTheStoredAmbient() {
        run("join Steve 0 64 0", "setblock 3 64 0 radmod:radioactive_block", "tick 100");
        // With radiation disabled, the stored dose stays at 500 while the ambient reads 0.0.
        Start.config("enableRadiation = false");
        String out = run("tick 1", "radiation get Steve", "tick 100", "radiation get Steve");
        Start.has(out, "Steve: доза = 500.0 / 30000, фон = 0.0 Rad/сек");
        assertEquals(500.0, dose(), 1e-9);
    }
}
