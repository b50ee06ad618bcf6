/*
 * Tests snowfall damage through console lines. Unmasked Steve and masked Alex stand in rain and
 * then snow, and in the second test a roof, creative mode or the config switch keeps players from
 * being hurt.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class SnowTest extends ServerTest {
    @Test
    void snowfallHurtsUnmaskedPlayersInTheOpenAndDrainsAWorkingFilter() {
        String out = run("join Steve 0 64 0", "join Alex 5 64 0", "equip Alex head radmod:gas_mask", "filter set Alex 100",
                "weather rain", "tick 20", "weather snow", "tick 40", "filter get Alex", "show Steve");
        // Two freeze hurts of 1.0 match the health of 18 shown below, and Alex's filter drops from
        // 100 to 60 while he takes no damage.
        assertEquals(2, out.split("Steve hurt by freeze: 1.0").length - 1);
        assertEquals(2, out.split("sound minecraft:entity.player.hurt_freeze at 0 64 0").length - 1);
        Start.has(out, "Alex: заряд фильтра = 60 / 7200");
        assertFalse(out.contains("Alex hurt"));
        Start.has(out, "Steve: health 18.0");
    }

    @Test
    void aRoofCreativeModeOrTheSwitchKeepThePlayerSafe() {
        String out = run("join Steve 0 64 0", "join Alex 5 64 0", "gamemode creative Alex", "setblock 0 80 0 minecraft:stone",
                "weather snow", "tick 40", "break Steve 0 80 0");
        assertFalse(out.contains("hurt by"));
        Start.config("enableSnowSuffocation = false");
        // With the roof broken Steve is exposed, so here only the switch keeps the next 40 ticks
        // free of damage.
        assertFalse(run("tick 40").contains("hurt by"));
    }
}
