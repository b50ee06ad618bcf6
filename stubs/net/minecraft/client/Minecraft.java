// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Minecraft {
    private static Minecraft instance;
    private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
    private final EntityModelSet entityModels = new EntityModelSet(layers);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager = new ModelManager();
    private final Map<String, LivingEntityRenderer<?, ?>> skins = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    public static Minecraft m_91087_() { return instance; }
    public EntityModelSet m_167973_() { return entityModels; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public ModelManager m_91304_() { return modelManager; }

    public static void start(IEventBus modBus) {
        Minecraft mc = instance = new Minecraft();
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        // A type is living when the entity it creates is one (the player type creates none here).
        List<EntityType<?>> living = ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(type -> type == EntityType.f_20532_ || type.m_20615_(null) instanceof LivingEntity).toList();
        living.forEach(type -> mc.humanoidLayer(layer(ForgeRegistries.ENTITY_TYPES.getKey(type).m_135815_(), "main"), 0));
        mc.humanoidLayer(layer("player_slim", "main"), 0);
        mc.humanoidLayer(layer("player", "inner_armor"), 0.5f);
        mc.humanoidLayer(layer("player", "outer_armor"), 1);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.layers));
        mc.layers.forEach((layer, definition) -> System.out.println("layer " + layer + " bakes "
                + mc.entityModels.m_171103_(layer).children.keySet() + " on " + definition.width() + "x" + definition.height()));
        living.forEach(type -> mc.renderers.put(type, mc.humanoid(layer(ForgeRegistries.ENTITY_TYPES.getKey(type).m_135815_(), "main"))));
        mc.skins.put("default", (LivingEntityRenderer) mc.renderers.remove(EntityType.f_20532_));
        mc.skins.put("slim", mc.humanoid(layer("player_slim", "main")));
        modBus.post(new EntityRenderersEvent.AddLayers(mc.skins, mc.renderers));
        CuriosRendererRegistry.load();
        Set<ResourceLocation> models = new LinkedHashSet<>();
        modBus.post(new ModelEvent.RegisterAdditional(models));
        models.forEach(mc.modelManager::load);
    }

    public static void render(LivingEntity entity) {
        instance.renderer(entity).render(entity, new PoseStack(), new MultiBufferSource() {}, 0xF000F0);
    }

    public EntityRenderer renderer(Entity entity) {
        return entity instanceof Player ? skins.get("default") : renderers.get(entity.m_6095_());
    }

    public static ModelLayerLocation layer(String path, String layer) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", path), layer);
    }

    private void humanoidLayer(ModelLayerLocation layer, float grow) {
        layers.put(layer, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(grow), 0), 64, grow > 0 ? 32 : 64));
    }

    private LivingEntityRenderer humanoid(ModelLayerLocation layer) {
        return new LivingEntityRenderer(new HumanoidModel(entityModels.m_171103_(layer))) {};
    }
}
