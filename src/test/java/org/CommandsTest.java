package org;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    @Test
    void radiationGetSetAddClear() {
        String out = run("join Steve 0 64 0", "join Alex 5 64 5",
                "radiation set @a 99999", "radiation get Steve",
                "radiation add Alex -1000.5", "radiation get Alex",
                "radiation clear Steve", "radiation get Steve");
        assertTrue(out.contains("Доза установлена на 99999.0 для 2 игрок(ов)"));
        assertTrue(out.contains("Steve: доза = 30000.0 / 30000, фон = 0.0 Rad/сек"));
        assertTrue(out.contains("Доза изменена на -1000.5 для 1 игрок(ов)"));
        assertTrue(out.contains("Alex: доза = 28999.5 / 30000"));
        assertTrue(out.contains("Доза очищена для 1 игрок(ов)"));
        assertTrue(out.contains("Steve: доза = 0.0 / 30000"));
    }

    @Test
    void radiationCheckNeedsAPlayerAndPermissionLevelTwo() {
        String out = run("join Steve 0 64 0", "setblock 2 64 0 radmod:radioactive_block", "tick 1",
                "radiation check", "as Steve radiation check", "op Steve", "as Steve radiation check",
                "radiation get Nobody", "radiation set Steve -5");
        assertTrue(out.contains("A player is required to run this command here (red)"));
        assertTrue(out.contains("[Steve] Unknown or incomplete command (red)"));
        assertTrue(out.contains("[Steve] Фон в текущей точке: 100.00 Rad/сек"));
        assertTrue(out.contains("No player was found (red)"));
        assertTrue(out.contains("Double must not be less than 0.0, found -5.0 (red)"));
    }

    @Test
    void filterGetSetRefillInTheHeadOrTheCurioSlot() {
        String out = run("join Steve 0 64 0", "join Alex 3 64 0",
                "filter get Steve",
                "equip Steve head radmod:gas_mask", "filter get Steve", "filter set Steve 100", "filter get Steve",
                "equip Alex curio radmod:gas_mask", "filter refill Alex", "filter get Alex", "filter set Alex 0", "filter get Alex");
        assertTrue(out.contains("Steve не носит противогаз (red)"));
        assertTrue(out.contains("Steve: фильтр отсутствует"));
        assertTrue(out.contains("Заряд фильтра установлен на 100 для Steve"));
        assertTrue(out.contains("Steve: заряд фильтра = 100 / 7200"));
        assertTrue(out.contains("Фильтр полностью заправлен для Alex"));
        assertTrue(out.contains("Alex: заряд фильтра = 7200 / 7200"));
        assertTrue(out.contains("Alex: фильтр отсутствует"));
    }
}
