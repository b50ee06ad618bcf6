/*
 * Checks that a dose set on a player survives a relog and a death, and that every entity in the
 * level, including the zombie, has radiation data.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class RadiationDataTest extends ServerTest {
    @Test
    void everyLivingEntityCarriesADoseKeptThroughRelogAndDeath() {
        String out = run("join Steve 0 64 0", "summon minecraft:zombie 3 64 3", "radiation set Steve 1234.5",
                "relog Steve", "radiation get Steve", "kill Steve", "radiation get Steve");
        assertTrue(out.split("Steve: доза = 1234.5 / 30000").length == 3);
        assertTrue(level.entities().stream().allMatch(e -> CapabilityHandler.get((LivingEntity) e).isPresent()));
    }
}
