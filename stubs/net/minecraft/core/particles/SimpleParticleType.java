// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String id;
    public SimpleParticleType(String id) { this.id = id; }
    @Override public String id() { return id; }
}
