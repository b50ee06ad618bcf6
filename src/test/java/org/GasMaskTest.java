/*
 * Exercises the gas mask and filter items through scripted use, checking the item NBT, durability
 * bar and tooltips that show prints. It covers wearing the mask from the hand, inserting and
 * removing filters while sneaking, filling a mask from a held filter, and recharging a spent
 * filter with charcoal.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GasMaskTest extends ServerTest {
    @Test
    void rightClickWearsTheMaskInTheCurioSlotSwappingWhatWasThere() {
        // The second use swaps the filled mask in the hand with the empty one already worn in the
        // curio slot.
        String out = run("join Steve 0 64 0", "equip Steve mainhand radmod:gas_mask", "use Steve", "show Steve",
                "filter set Steve 5", "equip Steve mainhand radmod:gas_mask", "use Steve", "show Steve");
        Start.has(out, "effects []\n  curio head: 1 radmod:gas_mask [No filter installed");
        assertTrue(out.contains("  mainhand: 1 radmod:gas_mask {HasFilter:1b,FilterFuel:5} bar 0 #00cc44 [Filter: 5/7200]\n"
                + "  curio head: 1 radmod:gas_mask [No filter installed"));
    }

    @Test
    void sneakingInsertsFiltersBelowTheThresholdAndTakesOutASpentOne() {
        Start.config("filterRestorePercent = 25.0");
        // Two uses are taken by the event handler and the third passes at fuel 3600, leaving one
        // of the three filters.
        String out = run("join Steve 0 64 0", "equip Steve mainhand radmod:gas_mask", "give Steve radmod:filter 3", "sneak Steve on",
                "use Steve", "use Steve", "use Steve", "show Steve");
        assertEquals(2, out.split("taken by an event handler").length - 1);
        Start.has(out, "{HasFilter:1b,FilterFuel:3600}: PASS",
                "mainhand: 1 radmod:gas_mask {HasFilter:1b,FilterFuel:3600} bar 7 #00cc44 [Filter: 3600/7200]\n  slot 1: 1 radmod:filter\n");
        // Afterwards the mask with 3600 is worn, the emptied mask is in the hand and the spent
        // filter sits in slot 2 as filter_empty.
        out = run("equip Steve curio radmod:gas_mask", "filter set Steve 0", "sneak Steve off", "use Steve", "sneak Steve on", "use Steve", "show Steve");
        Start.has(out, "used 1 radmod:gas_mask {HasFilter:0b,NeedsExtraction:1b}: SUCCESS",
                "mainhand: 1 radmod:gas_mask {HasFilter:0b} [No filter",
                "curio head: 1 radmod:gas_mask {HasFilter:1b,FilterFuel:3600}", "slot 2: 1 radmod:filter_empty");
    }

    @Test
    void holdingAFilterWhileSneakingFillsAMaskInTheInventory() {
        // With no mask in the inventory the filter use passes. With a mask in slot 1 and sneaking,
        // it fills the mask to 7200 and is used up, leaving the main hand empty.
        String out = run("join Steve 0 64 0", "equip Steve mainhand radmod:filter", "use Steve", "give Steve radmod:gas_mask",
                "sneak Steve on", "use Steve", "show Steve");
        Start.has(out, "Steve used 1 radmod:filter: PASS", "Steve used 1 radmod:filter: taken by an event handler",
                "slot 1: 1 radmod:gas_mask {HasFilter:1b,FilterFuel:7200}");
        assertFalse(out.contains("  mainhand:"));
    }

    @Test
    void aUsedFilterAndCoalMakeAFilter() {
        // Only the use without charcoal passes; with two charcoal, one is spent and a filter
        // appears in slot 2.
        String out = run("join Steve 0 64 0", "equip Steve mainhand radmod:filter_empty", "show Steve", "use Steve",
                "give Steve minecraft:charcoal 2", "use Steve", "show Steve");
        assertEquals(1, out.split(": PASS").length - 1);
        Start.has(out, "slot 1: 1 minecraft:charcoal\n  slot 2: 1 radmod:filter",
                "[Recharge with coal or charcoal: hold it and right-click. (dark_gray)]");
    }
}
