// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final Goal goal;
    /**
     * priority is dropped; the real WrappedGoal keeps it.
     */
    public WrappedGoal(int priority, Goal goal) { this.goal = goal; }
    public Goal m_26015_() { return goal; }
}
