/*
 * Tests RadiationEvents.applyProtection and previewProtection on an incoming amount for a player
 * set up by wearing. wearing joins Steve and equips its items into the head, chest, legs and feet
 * slots in that order.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;

import org.belvotia.GasMaskItem;
import org.junit.jupiter.api.Test;
import org.renvotor.RadiationEvents;

class ProtectionTest extends ServerTest {
    private ServerPlayer wearing(String... items) {
        run("join Steve 0 64 0");
        String[] slots = {"head", "chest", "legs", "feet"};
        // At most four items are allowed, one for each entry in slots.
        for (int i = 0; i < items.length; i++) run("equip Steve " + slots[i] + " radmod:" + items[i]);
        return server.player("Steve");
    }

    @Test
    void hazmatPiecesAbsorbByTierWithAFullSetBonus() {
        ServerPlayer steve = wearing("hazmat_light_helmet", "hazmat_light_chest", "hazmat_light_legs");
        // Three light pieces let 70 of 100 through. The light boots complete the set and bring it
        // down to 50, and swapping in hazmat_boots brings it down to 20.
        assertEquals(70.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
        run("equip Steve feet radmod:hazmat_light_boots");
        assertEquals(50.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
        run("equip Steve feet radmod:hazmat_boots");
        assertEquals(20.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
    }

    @Test
    void absorptionIsCappedByTheConfig() {
        ServerPlayer steve = wearing("hazmat_heavy_helmet");
        // A heavy helmet alone lets nothing through by default, but with the cap at 90 percent, 10
        // of 100 gets through.
        assertEquals(0.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
        Start.config("hazmatMaxAbsorptionPercent = 90.0");
        // The tick makes the server read the rewritten config before the next check.
        run("tick 1");
        assertEquals(10.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
    }

    @Test
    void radResistanceAddsThirtyPercentALevelAndImmunityBlocksAll() {
        ServerPlayer steve = wearing();
        run("effect Steve radmod:rad_resistance 100 1");
        // Amplifier 1 is level two, so 2 × 30 = 60 percent is absorbed and 40 is left.
        assertEquals(40.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
        run("effect Steve radmod:rad_immunity 100");
        assertEquals(0.0, RadiationEvents.applyProtection(steve, 100.0), 1e-9);
    }

    @Test
    void aFilteredMaskSubtractsFlatAndOnlyTheRealExposureDrainsIt() {
        ServerPlayer steve = wearing("gas_mask");
        // With no filter charge the mask subtracts nothing. With a charge of 100 it takes 1 off
        // 10; preview leaves the charge unchanged, while apply takes 20 from it.
        assertEquals(10.0, RadiationEvents.applyProtection(steve, 10.0), 1e-9);
        run("filter set Steve 100");
        assertEquals(9.0, RadiationEvents.previewProtection(steve, 10.0), 1e-9);
        assertEquals(100, GasMaskItem.getFilterCharge(steve.m_6844_(EquipmentSlot.HEAD)));
        assertEquals(9.0, RadiationEvents.applyProtection(steve, 10.0), 1e-9);
        assertEquals(80, GasMaskItem.getFilterCharge(steve.m_6844_(EquipmentSlot.HEAD)));
    }
}
