/*
 * Defines the ModelLayerLocation constants for the radmod armor models: one gas mask layer and an
 * inner and outer pair for each hazmat tier, all in the "radmod" namespace. The hazmat helper maps
 * a HazmatTier and an inner flag to the matching pair member, so callers pick a layer without
 * naming constants. Everything is static and no instance is created.
 */
package org.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import org.belvotia.HazmatArmorItem;

/**
 * Model layer locations for this mod's armor models.
 */
public final class ModModelLayers {

    // ==========================================
    // GAS MASK
    // ==========================================

    /** The gas mask armor layer. */
    public static final ModelLayerLocation GAS_MASK =
            layer("gas_mask", "main");

    // ==========================================
    // HAZMAT ARMOR — three tiers, one model class
    // ==========================================

    public static final ModelLayerLocation HAZMAT_LIGHT_OUTER =
            layer("hazmat_light", "outer");
    /**
     * A pair shares one path and differs only in part name, e.g. radmod:hazmat_light with "inner"
     * versus "outer".
     */
    public static final ModelLayerLocation HAZMAT_LIGHT_INNER =
            layer("hazmat_light", "inner");

    public static final ModelLayerLocation HAZMAT_STANDARD_OUTER =
            layer("hazmat_standard", "outer");
    public static final ModelLayerLocation HAZMAT_STANDARD_INNER =
            layer("hazmat_standard", "inner");

    public static final ModelLayerLocation HAZMAT_HEAVY_OUTER =
            layer("hazmat_heavy", "outer");
    public static final ModelLayerLocation HAZMAT_HEAVY_INNER =
            layer("hazmat_heavy", "inner");

    // ==========================================
    // HELPERS
    // ==========================================

    /** Returns the inner or outer layer for a given tier. */
    public static ModelLayerLocation hazmat(HazmatArmorItem.HazmatTier tier, boolean inner) {
        // The switch expression lists every HazmatTier constant with no default, so a new tier
        // fails to compile until it gets a case here.
        return switch (tier) {
            case LIGHT -> inner ? HAZMAT_LIGHT_INNER : HAZMAT_LIGHT_OUTER;
            case STANDARD -> inner ? HAZMAT_STANDARD_INNER : HAZMAT_STANDARD_OUTER;
            case HEAVY -> inner ? HAZMAT_HEAVY_INNER : HAZMAT_HEAVY_OUTER;
        };
    }

    /**
     * Joins the fixed "radmod" namespace with the given path and part name.
     */
    private static ModelLayerLocation layer(String name, String partName) {
        return new ModelLayerLocation(
                ResourceLocation.fromNamespaceAndPath("radmod", name), partName);
    }

    /**
     * Private constructor keeps this a constants holder.
     */
    private ModModelLayers() {}
}
