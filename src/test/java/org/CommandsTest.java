/*
 * Drives the radiation and filter commands through ServerTest.run and checks the chat output for
 * clamping, argument limits, permission rules and both mask slots.
 */
package org;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    @Test
    void radiationGetSetAddClear() {
        // Setting 99999 for @a reaches both players but is clamped to 30000; adding -1000.5 to
        // Alex's 30000 then leaves 28999.5.
        String out = run("join Steve 0 64 0", "join Alex 5 64 5",
                "radiation set @a 99999", "radiation get Steve",
                "radiation add Alex -1000.5", "radiation get Alex",
                "radiation clear Steve", "radiation get Steve");
        Start.has(out, "Доза установлена на 99999.0 для 2 игрок(ов)",
                "Steve: доза = 30000.0 / 30000, фон = 0.0 Rad/сек", "Доза изменена на -1000.5 для 1 игрок(ов)",
                "Alex: доза = 28999.5 / 30000", "Доза очищена для 1 игрок(ов)", "Steve: доза = 0.0 / 30000");
    }

    @Test
    void radiationCheckNeedsAPlayerAndPermissionLevelTwo() {
        // The check is tried from the console, by Steve without operator rights and again as an
        // operator; the source two blocks away reads 100.00.
        String out = run("join Steve 0 64 0", "setblock 2 64 0 radmod:radioactive_block", "tick 1",
                "radiation check", "as Steve radiation check", "op Steve", "as Steve radiation check",
                "radiation get Nobody", "radiation set Steve -5");
        Start.has(out, "A player is required to run this command here (red)",
                "[Steve] Unknown or incomplete command (red)", "[Steve] Фон в текущей точке: 100.00 Rad/сек",
                "No player was found (red)", "Double must not be less than 0.0, found -5.0 (red)");
    }

    @Test
    void filterGetSetRefillInTheHeadOrTheCurioSlot() {
        // Steve wears the mask in the head slot and Alex in the curio slot; setting Alex's charge
        // to 0 makes the filter report as absent again.
        String out = run("join Steve 0 64 0", "join Alex 3 64 0",
                "filter get Steve",
                "equip Steve head radmod:gas_mask", "filter get Steve", "filter set Steve 100", "filter get Steve",
                "equip Alex curio radmod:gas_mask", "filter refill Alex", "filter get Alex", "filter set Alex 0", "filter get Alex");
        Start.has(out, "Steve не носит противогаз (red)", "Steve: фильтр отсутствует",
                "Заряд фильтра установлен на 100 для Steve", "Steve: заряд фильтра = 100 / 7200",
                "Фильтр полностью заправлен для Alex", "Alex: заряд фильтра = 7200 / 7200",
                "Alex: фильтр отсутствует");
    }
}
