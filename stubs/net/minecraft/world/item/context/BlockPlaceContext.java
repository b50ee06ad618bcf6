// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    /**
     * Keeps the clicked position, where the game targets the adjacent face.
     */
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_8083_());
    }
    public boolean m_7059_() { return m_43725_().m_8055_(m_8083_()).m_60629_(this); }
}
