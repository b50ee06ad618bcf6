// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) { CapabilityManager.get(type.getName()); }
}
