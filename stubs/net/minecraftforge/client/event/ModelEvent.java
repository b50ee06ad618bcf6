// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event {
    public static class RegisterAdditional extends ModelEvent {
        private final Consumer<ResourceLocation> models;
        public RegisterAdditional(Consumer<ResourceLocation> models) { this.models = models; }
        public void register(ResourceLocation model) { models.accept(model); }
    }
}
