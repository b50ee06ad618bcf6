/*
 * Uses the antirad, the mushroom block and two stews in turn, then checks the effects gained. It
 * also checks that each eaten stew leaves a bowl, ending with bowls in both the main hand and slot
 * 1.
 */
package org;

import org.junit.jupiter.api.Test;

class FoodTest extends ServerTest {
    @Test
    void antiradMushroomAndStewApplyTheirEffectsAndTheStewGivesTheBowlBack() {
        String out = run("join Steve 0 64 0", "give Steve radmod:antirad", "use Steve", "give Steve radmod:metro_mushroom_block",
                "use Steve", "effect Steve minecraft:poison 100", "give Steve radmod:metro_mushroom_stew 2", "use Steve", "show Steve",
                "use Steve", "show Steve");
        Start.has(out, "effects [radmod:rad_resistance 0 20000, minecraft:nausea 1 800]",
                "  mainhand: 1 radmod:metro_mushroom_stew\n  slot 1: 1 minecraft:bowl",
                "  mainhand: 1 minecraft:bowl\n  slot 1: 1 minecraft:bowl");
    }
}
