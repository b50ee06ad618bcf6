package org.belvotia;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.garrobex.HazmatArmorClient;
import org.jetbrains.annotations.Nullable;
import org.dalnozo.ModItems;

/**
 * Hazmat suit armor piece.
 * Each worn piece reduces incoming radiation; a complete set of the same tier
 * adds a full-set bonus on top.
 *
 * Tiers:
 * LIGHT    – minimal protection
 * STANDARD – good coverage
 * HEAVY    – best protection
 *
 * Absorption values are RAD units subtracted from incoming radiation
 * (capped so effective exposure never goes below 0).
 *
 * The full-set bonus equals the per-piece absorption of the tier.
 */
public class HazmatArmorItem extends ArmorItem {

    /**
     * Set once in the constructor; every absorption, tooltip, texture and material value for this
     * item is read from it.
     */
    private final HazmatTier tier;

    public enum HazmatTier {
        /**
         * Argument order is id, absorption per piece, durability, defense, toughness, texture
         * template. The id is also used in tooltip keys and the material name, so it must stay
         * unique.
         */
        LIGHT("light", 10.0, 20, 1, 0.0f,
                "radmod:textures/models/armor/hazmat_light_layer_%d.png"),
        STANDARD("standard", 50.0, 30, 2, 5.0f,
                "radmod:textures/models/armor/hazmat_standard_layer_%d.png"),
        HEAVY("heavy", 120.0, 60, 3, 8.0f,
                "radmod:textures/models/armor/hazmat_heavy_layer_%d.png");

        public final String id;
        public final double absorptionPerPiece;
        public final int durability;
        public final int defense;
        public final float toughness;
        public final String textureTemplate;

        HazmatTier(String id, double absorptionPerPiece, int durability,
                   int defense, float toughness, String textureTemplate) {
            this.id = id;
            this.absorptionPerPiece = absorptionPerPiece;
            this.durability = durability;
            this.defense = defense;
            this.toughness = toughness;
            this.textureTemplate = textureTemplate;
        }

        public double fullSetBonus() { return absorptionPerPiece; }
        /**
         * Four pieces plus the bonus, which equals one piece: LIGHT 10*4+10 = 50, STANDARD 250,
         * HEAVY 600.
         */
        public double fullSetTotal() { return absorptionPerPiece * 4.0 + fullSetBonus(); }
    }

    public HazmatArmorItem(ArmorItem.Type type, HazmatTier tier) {
        // The same durability is also returned by the material built in materialFor.
        super(materialFor(tier), type, new Item.Properties().m_41503_(tier.durability));
        this.tier = tier;
    }

    public HazmatTier getTier() { return tier; }

    // ==========================================
    // CLIENT ARMOR RENDERING
    // ==========================================

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(HazmatArmorClient.create());
    }

    // ==========================================
    // PROTECTION CALCULATION
    // ==========================================

    /**
     * Returns the total RAD absorbed by this entity's currently worn
     * hazmat armor pieces.
     * Full-set bonus only applies when all four pieces are the same tier.
     *
     * @param entity  the living entity to check
     * @return        absorption amount (in RAD units)
     */
    public static double getArmorAbsorptionRad(LivingEntity entity) {
        double total = 0.0;
        HazmatTier firstTier = null;
        boolean allSameTier = true;
        int equipped = 0;

        // Absorption is a flat sum per piece, not a percentage. Three HEAVY pieces plus one LIGHT
        // give 370 with no bonus, because the tiers differ.
        for (ItemStack worn : entity.m_6168_()) {
            if (worn.m_41720_() instanceof HazmatArmorItem hazmat) {
                total += hazmat.tier.absorptionPerPiece;
                equipped++;
                if (firstTier == null) {
                    firstTier = hazmat.tier;
                } else if (firstTier != hazmat.tier) {
                    allSameTier = false;
                }
            }
        }
        // Only award full-set bonus when all four pieces are the same tier
        if (equipped == 4 && allSameTier && firstTier != null) {
            total += firstTier.fullSetBonus();
        }
        return total;
    }

    /**
     * Applies the hazmat protection to the incoming raw RAD.
     *
     * @param entity       the entity wearing the armor
     * @param incomingRad  raw RAD before protection
     * @return             reduced RAD value (never below 0)
     */
    public static double applyProtection(LivingEntity entity,
                                          double incomingRad) {
        double absorption = getArmorAbsorptionRad(entity);
        // Clamped at zero. For example, 100 incoming with one LIGHT piece leaves 90, while a full
        // STANDARD set (250) leaves 0.
        return Math.max(0.0, incomingRad - absorption);
    }

    // ==========================================
    // TOOLTIP
    // ==========================================

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                         List<Component> tip, TooltipFlag flag) {

        // The key is built from tier.id, so each tier needs its own translation entry.
        tip.add(Component.m_237115_("tooltip.radmod.hazmat.tier." + tier.id)
                .m_130940_(ChatFormatting.GOLD));

        // "%.0f" drops the fraction, which is exact only while the tier values are whole numbers.
        tip.add(Component.m_237110_("tooltip.radmod.hazmat.absorption",
                String.format("%.0f", tier.absorptionPerPiece))
                .m_130940_(ChatFormatting.GREEN));

        // This key takes two arguments: the bonus first, then the full-set total.
        tip.add(Component.m_237110_("tooltip.radmod.hazmat.full_set",
                        String.format("%.0f", tier.fullSetBonus()),
                        String.format("%.0f", tier.fullSetTotal()))
                .m_130940_(ChatFormatting.DARK_GREEN));

        tip.add(Component.m_237115_("tooltip.radmod.hazmat.usage")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }

    // ==========================================
    // ARMOR TEXTURE
    // ==========================================

    // Leggings use texture layer 2, all other slots layer 1
    @Override
    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Each template must keep exactly one integer placeholder for the layer number.
        return String.format(tier.textureTemplate, slot == EquipmentSlot.LEGS ? 2 : 1);
    }

    // ==========================================
    // ARMOR MATERIAL BRIDGE
    // ==========================================

    private static ArmorMaterial materialFor(HazmatTier tier) {
        // Anonymous ArmorMaterial built from the tier's stats
        return new ArmorMaterial() {
            // The type argument is ignored, so every slot gets the same value.
            @Override public int m_266425_(ArmorItem.Type type) { return tier.durability; }
            @Override public int m_7366_(ArmorItem.Type type) { return tier.defense; }
            @Override public int m_6646_() { return 5; }
            @Override public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
            @Override public Ingredient m_6230_() {
                // Looked up on each call rather than when the material is created.
                return Ingredient.m_43929_(ModItems.DECON_BLOCK.get());
            }
            // Includes tier.id, so each tier gets a distinct material name.
            @Override public String m_6082_() { return "radmod_hazmat_" + tier.id; }
            @Override public float m_6651_() { return tier.toughness; }
            @Override public float m_6649_() { return 0f; }
        };
    }
}
