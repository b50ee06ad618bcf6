/*
 * Holds the Geiger counter and checks the action-bar readings, their colour, and the particles
 * shown to the holder for sources and decon blocks.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class GeigerTest extends ServerTest {
    @Test
    void useShowsTheReadingColouredByLevelAndHoldingRepeatsItWithParticles() {
        String out = run("join Steve 0 64 0", "equip Steve mainhand radmod:geiger_counter", "use Steve",
                "setblock 10 64 0 radmod:radioactive_block", "setblock 0 64 -5 radmod:decon_block",
                "setblock 0 64 40 radmod:radioactive_block", "radiation set Steve 42", "tick 10");
        Start.has(out, "[Steve action bar] Incoming: 0.0 Rad/sec | Accumulated: 0 Rad (green)",
                "particle minecraft:soul_fire_flame 10.5 64.5 0.5 x1 to Steve",
                "particle minecraft:composter 0.5 65.2 -4.5 x3 to Steve");
        // The source 40 blocks away gets no particle.
        assertFalse(out.contains("40.5 x1"));
        out = run("break Steve 0 64 -5", "tick 100");
        // Holding the counter for 100 ticks prints five readings.
        assertEquals(5, out.split("action bar").length - 1);
        Start.has(out, "[Steve action bar] Incoming: 0.0 Rad/sec | Accumulated: 42 Rad (green)");
        out = run("use Steve");
        // Without the decon block the incoming rate is 60.4, and the dose has risen from 42 to
        // 344, shown in red.
        Start.has(out, "[Steve action bar] Incoming: 60.4 Rad/sec | Accumulated: 344 Rad (red)");
    }
}
