// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final String name;
    protected Player(Level level, String name) { super(EntityType.f_20532_, level, 20.0F); this.name = name; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return inventory.get(slot); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.set(slot, stack); }
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Only prints here; Minecraft spawns an item entity.
        System.out.println(name + " dropped " + stack);
    }
    public abstract void m_5661_(Component message, boolean actionBar);
    public abstract boolean m_7500_();
    public abstract boolean m_5833_();
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Invulnerable abilities block all damage in this stub; Minecraft lets damage tagged to
        // bypass invulnerability through.
        return !abilities.invulnerable && super.m_6469_(source, amount);
    }
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        inventory.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
