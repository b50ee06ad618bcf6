// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
    private List<Runnable> listeners = new ArrayList<>();
    private boolean valid = true;
    @SuppressWarnings("unchecked")
    public final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>((B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
        listeners = event.getListeners();
        valid = true;
    }
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }
    public void invalidateCaps() { valid = false; listeners.forEach(Runnable::run); }
    public void reviveCaps() { valid = true; }
    @SuppressWarnings("unchecked")
    protected CompoundTag serializeCaps() {
        // With no attached providers Forge returns null here; this stub returns an empty tag.
        CompoundTag tag = new CompoundTag();
        caps.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> s) tag.m_128365_(id.toString(), ((INBTSerializable<CompoundTag>) s).serializeNBT());
        });
        return tag;
    }
    @SuppressWarnings("unchecked")
    protected void deserializeCaps(CompoundTag tag) {
        caps.forEach((id, provider) -> {
            // A missing key still reaches the provider as an empty tag; Forge skips providers
            // whose key the tag lacks.
            if (provider instanceof INBTSerializable<?> s) ((INBTSerializable<CompoundTag>) s).deserializeNBT(tag.m_128469_(id.toString()));
        });
    }
}
