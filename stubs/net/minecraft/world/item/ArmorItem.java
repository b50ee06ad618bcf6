// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final ArmorItem.Type type;
    /**
     * Unlike Minecraft, the material sets neither durability nor armor attributes in this stub.
     */
    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }
    public ArmorMaterial m_40401_() { return material; }
    public EquipmentSlot m_40402_() { return type.slot; }
    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}
