// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource freeze = new DamageSource("freeze");
    private final DamageSource cactus = new DamageSource("cactus");
    public DamageSource m_269109_() { return freeze; }
    public DamageSource m_269325_() { return cactus; }
}
