/*
 * Counts the hazmat items per tier in the item registry. It then checks the tooltip of the tier II
 * leggings and, per the test name, that the repair ingredient accepts the decon block item.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.belvotia.HazmatArmorItem;
import org.dalnozo.ModItems;
import org.junit.jupiter.api.Test;

class HazmatTest extends ServerTest {
    @Test
    void twelvePiecesInThreeTiersWithTooltipsAndRepairIngredient() {
        long[] perTier = new long[3];
        ModItems.ITEMS.getEntries().forEach(item -> {
            // Counting by the tier's ordinal means three tiers of four pieces give [4, 4, 4].
            if (item.get() instanceof HazmatArmorItem hazmat) perTier[hazmat.getTier().ordinal()]++;
        });
        assertEquals("[4, 4, 4]", Arrays.toString(perTier));
        String out = run("join Steve 0 64 0", "equip Steve legs radmod:hazmat_legs", "show Steve");
        assertTrue(out.contains("legs: 1 radmod:hazmat_legs [Tier II Hazmat (Standard) (gold), Absorbs 50% of radiation (green),"
                + " Full set: +50% (250% total) (dark_green), Wear all 4 pieces of one tier for the set bonus."));
        HazmatArmorItem legs = (HazmatArmorItem) ModItems.HAZMAT_LEGS.get();
        assertTrue(((ArmorItem) legs).m_40401_().m_6230_().test(new ItemStack(ModItems.DECON_BLOCK.get())));
    }
}
