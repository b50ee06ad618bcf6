// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
    public MobEffect m_19544_() { return effect; }
    public int m_19564_() { return amplifier; }
    /**
     * Only counts down, without applying the effect, and ends an infinite -1 duration, which
     * Minecraft never counts down.
     */
    public boolean tick() { return --duration > 0; }
    @Override public String toString() { return effect + " " + amplifier + " " + duration; }
}
