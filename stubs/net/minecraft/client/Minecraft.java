// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Minecraft {
    private static Minecraft instance;
    private final EntityModelSet models = new EntityModelSet();
    private final ItemRenderer items = new ItemRenderer();
    private final ModelManager bakedModels = new ModelManager();
    private final Map<EntityType<?>, LivingEntityRenderer> renderers = new HashMap<>();
    public static Minecraft m_91087_() { return instance; }
    public EntityModelSet m_167973_() { return models; }
    public ItemRenderer m_91291_() { return items; }
    public ModelManager m_91304_() { return bakedModels; }
    public static void start(IEventBus modBus) {
        // The game sets its instance in the constructor, but here the getter gives null until
        // start has run.
        var mc = instance = new Minecraft();
        var setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.models.roots));
        for (var layer : mc.models.roots.keySet()) {
            System.out.println("layer " + layer + ": " + mc.models.m_171103_(layer).children.size() + " parts");
        }
        // Every entity type gets a humanoid renderer here, whereas the game builds each type's
        // renderer from its registered provider.
        for (var type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            var root = new ModelPart(type + "", 0, HumanoidModel.m_170681_(new CubeDeformation(0), 0).parts);
            mc.renderers.put(type, new LivingEntityRenderer(new HumanoidModel(root)) {});
        }
        modBus.post(new EntityRenderersEvent.AddLayers(mc.renderers));
        modBus.post(new ModelEvent.RegisterAdditional(mc.bakedModels.models::add));
    }
    public static void render(LivingEntity entity) { instance.renderers.get(entity.m_6095_()).render(entity); }
}
