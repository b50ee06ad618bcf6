/*
 * Attaches a radiation record to every living entity, holding an accumulated dose kept within 0
 * and Config.doseMax plus an ambient level. The record is saved and loaded with the entity, and
 * its dose is copied onto the new player entity when a player is cloned. All lookups go through
 * the RADIATION_DATA handle, and registerCaps registers the interface behind it on the mod bus.
 */
package org;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = RadMod.MODID)
public class CapabilityHandler {

    /**
     * The capability is registered and exposed under this interface, so callers only ever see
     * these five accessors and never the concrete class.
     */
    public interface IRadiationData {
        double getDose();
        void setDose(double value);
        void addDose(double amount);
        double getAmbient();
        void setAmbient(double value);
    }

    // Data implementation
    public static class RadiationData implements IRadiationData, INBTSerializable<CompoundTag> {
        /**
         * The dose stays within [0, Config.doseMax] because every write to it, including addDose
         * and deserializeNBT, passes through setDose.
         */
        private double dose = 0.0D;
        /**
         * Ambient is only floored at 0 and has no upper bound. serializeNBT does not write it, so
         * an entity that is loaded or cloned starts again at 0.
         */
        private double ambient = 0.0D;

        @Override public double getDose() { return dose; }
        @Override public void setDose(double value) {
            // Worked example: with doseMax 100 and a dose of 95, addDose(10) stores 100.
            // addDose(-200) stores 0, so a negative amount lowers the dose.
            dose = Math.max(0.0D, Math.min(value, Config.doseMax));
        }
        @Override public void addDose(double amount) { setDose(dose + amount); }

        @Override public double getAmbient() { return ambient; }
        @Override public void setAmbient(double value) { ambient = Math.max(0.0D, value); }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            tag.m_128347_("Dose", dose);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            // Loading re-applies the clamp, so a saved dose above the current Config.doseMax is
            // cut down to it.
            setDose(nbt.m_128459_("Dose"));
        }
    }

    // Capability provider (attach to LivingEntity)
    public static class Provider implements ICapabilityProvider, ICapabilitySerializable<CompoundTag> {
        /**
         * There is one data object per provider, and so per entity. Every optional that opt hands
         * out resolves to this same instance.
         */
        private final RadiationData data = new RadiationData();
        private final LazyOptional<IRadiationData> opt = LazyOptional.of(() -> data);

        @Override
        public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
            // This returns opt only when RADIATION_DATA is requested and an empty optional for any
            // other capability. The side argument is ignored.
            return RADIATION_DATA.orEmpty(cap, opt);
        }

        @Override public CompoundTag serializeNBT() { return data.serializeNBT(); }
        @Override public void deserializeNBT(CompoundTag nbt) { data.deserializeNBT(nbt); }

        /**
         * This runs through the listener that onAttachCapabilities registers, so optionals already
         * handed out turn empty once the entity's capabilities are invalidated.
         */
        public void invalidate() { opt.invalidate(); }
    }

    // Attach capability to any LivingEntity
    @SubscribeEvent
    public static void onAttachCapabilities(net.minecraftforge.event.AttachCapabilitiesEvent<net.minecraft.world.entity.Entity> e) {
        if (e.getObject() instanceof LivingEntity) {
            Provider provider = new Provider();
            // ID is constant, so each living entity gets one provider under that single key.
            e.addCapability(ID, provider);
            e.addListener(provider::invalidate);
        }
    }

    // Keep data across death/clone
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone e) {
        // The old entity's capabilities are revived so that the lookup below finds its data, and
        // they are invalidated again once the copy is done.
        e.getOriginal().reviveCaps();
        // Only the dose is carried over, whatever caused the clone. Ambient on the new entity
        // keeps its own value.
        e.getOriginal().getCapability(RADIATION_DATA).ifPresent(old ->
                e.getEntity().getCapability(RADIATION_DATA).ifPresent(cur ->
                        cur.setDose(old.getDose())
                )
        );
        e.getOriginal().invalidateCaps();
    }

    // ===== Capability registration =====
    @Mod.EventBusSubscriber(modid = RadMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerCaps(RegisterCapabilitiesEvent event) {
            event.register(IRadiationData.class);
        }
    }

    /**
     * The anonymous CapabilityToken subclass carries the generic type that CapabilityManager.get
     * resolves the capability from.
     */
    public static final Capability<IRadiationData> RADIATION_DATA =
            CapabilityManager.get(new CapabilityToken<>() {});

    private static final ResourceLocation ID =
            ResourceLocation.fromNamespaceAndPath(RadMod.MODID, "radiation_data");

    // Convenience accessor
    public static LazyOptional<IRadiationData> get(LivingEntity e) {
        return e.getCapability(RADIATION_DATA);
    }
}
