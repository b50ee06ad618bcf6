// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent("minecraft:item.armor.equip_leather");
    public static final SoundEvent f_144205_ = new SoundEvent("minecraft:entity.player.hurt_freeze");
}
