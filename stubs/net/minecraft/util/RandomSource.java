// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);
    float m_188501_();
    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
            @Override public float m_188501_() { return random.nextFloat(); }
        };
    }
}
