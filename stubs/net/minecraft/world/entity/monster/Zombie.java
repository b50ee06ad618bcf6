// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Zombie extends PathfinderMob {
    public Zombie(EntityType<Zombie> type, Level level) { super(type, level, 20.0F); }
    @Override public boolean m_21222_() { return true; }
}
