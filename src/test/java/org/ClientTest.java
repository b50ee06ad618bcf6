/*
 * Runs the program in client mode with a scripted player wearing the gas mask and two hazmat
 * pieces. It then checks the printed render layers, the armor models with their textures and grown
 * parts, and the mask's item model drawn at the head.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void theMaskIsDrawnAtTheHeadAndEachHazmatPieceWithItsSlotsParts() {
        // The second render comes after the mask moves from the head slot to the curio slot, so
        // the curio renderer line must also appear.
        String out = Start.main(new String[]{"client"}, "join Steve 0 64 0", "equip Steve head radmod:gas_mask",
                "equip Steve legs radmod:hazmat_heavy_legs", "equip Steve feet radmod:hazmat_light_boots", "render Steve",
                "equip Steve head minecraft:air", "equip Steve curio radmod:gas_mask", "render Steve");
        Start.has(out, "fluid radmod:radioactive_waste on layer translucent",
                "layer radmod:hazmat_heavy#inner: 7 parts",
                "armor radmod:gas_mask: model org.garrobex.GasMaskClient$1, texture minecraft:textures/models/armor/gold_layer_1.png\n",
                "render radmod:item/gas_mask_3d (radmod:gas_mask, HEAD) at head");
        // This is checked as one exact block, so the boots' two leg parts and the leggings' three
        // parts, with their grow values, must appear in this order with nothing between them.
        assertTrue(out.contains("armor radmod:hazmat_light_boots: model radmod:hazmat_light#outer, texture radmod:textures/models/armor/hazmat_light_layer_1.png\n  part right_leg, grow 0.6\n  part left_leg, grow 0.6\n"
                + "armor radmod:hazmat_heavy_legs: model radmod:hazmat_heavy#inner, texture radmod:textures/models/armor/hazmat_heavy_layer_2.png\n  part body, grow 0.5\n  part right_leg, grow 0.5\n  part left_leg, grow 0.5\n"));
        Start.has(out, "curio radmod:gas_mask by GasMaskCurioRenderer\nrender radmod:item/gas_mask_3d");
    }
}
