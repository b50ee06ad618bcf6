// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextId;
    public int f_19797_;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean removed;
    private boolean addedToWorld;
    private boolean crouching;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; gatherCapabilities(); }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Component m_7755_() {
        // The name is the type's path with its first letter upper-cased, not Minecraft's
        // translated entity name.
        String path = String.valueOf(type).substring(String.valueOf(type).indexOf(':') + 1);
        return Component.m_237113_(Character.toUpperCase(path.charAt(0)) + path.substring(1));
    }
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; invalidateCaps(); }
    public boolean isAddedToWorld() { return addedToWorld; }
    public void onAddedToWorld() { addedToWorld = true; }
    public boolean m_6047_() { return crouching; }
    public void m_20260_(boolean crouching) { this.crouching = crouching; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Only capabilities are saved and loaded here; position and the other fields Minecraft writes
     * are left out.
     */
    public CompoundTag m_20240_(CompoundTag tag) { tag.m_128365_("ForgeCaps", serializeCaps()); return tag; }
    public void m_20258_(CompoundTag tag) { deserializeCaps(tag.m_128469_("ForgeCaps")); }
    public void m_8119_() { f_19797_++; }
}
