// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    GOLD("gold", 7, 2, 25);
    private final String name;
    private final int durabilityMultiplier;
    private final int defense;
    private final int enchantmentValue;
    ArmorMaterials(String name, int durabilityMultiplier, int defense, int enchantmentValue) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
    }
    /**
     * Every armour type gets 77 durability and 2 defence here; Minecraft varies both by type,
     * giving gold boots 91 and 1.
     */
    @Override public int m_266425_(ArmorItem.Type type) { return 11 * durabilityMultiplier; }
    @Override public int m_7366_(ArmorItem.Type type) { return defense; }
    @Override public int m_6646_() { return enchantmentValue; }
    @Override public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
    @Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42416_); }
    @Override public String m_6082_() { return name; }
    @Override public float m_6651_() { return 0; }
    @Override public float m_6649_() { return 0; }
}
