// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    final Map map;
    EntityRenderersEvent(Map map) { this.map = map; }
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public RegisterLayerDefinitions(Map layers) { super(layers); }
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            map.put(layer, supplier.get());
        }
    }
    public static class AddLayers extends EntityRenderersEvent {
        public AddLayers(Map renderers) { super(renderers); }
        /**
         * Only "default" is listed here, while Forge lists every player skin, such as "slim".
         */
        public Set<String> getSkins() { return Set.of("default"); }
        public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(
                String skin) {
            // The skin argument is ignored and the player renderer is always returned; Forge looks
            // the name up and gives null for an unknown one.
            return (R) map.get(EntityType.f_20532_);
        }
        public <T extends Entity, R extends EntityRenderer<T>> R getEntityRenderer(EntityType<? extends T> type) {
            return (R) map.get(type);
        }
    }
}
