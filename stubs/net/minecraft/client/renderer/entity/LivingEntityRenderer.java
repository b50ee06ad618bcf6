// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();
    private final M model;
    protected LivingEntityRenderer(M model) { this.model = model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    @Override public M m_7200_() { return model; }
    public void render(T entity) {
        var pose = new PoseStack();
        // Armor and curios are drawn here directly. In the game, HumanoidArmorLayer and the Curios
        // layer do this, and only where they were added to the renderer.
        for (var slot : EquipmentSlot.values()) {
            var stack = entity.m_6844_(slot);
            if (!(stack.m_41720_() instanceof ArmorItem item) || item.m_40402_() != slot) continue;
            IClientItemExtensions[] found = {new IClientItemExtensions() {}};
            item.initializeClient(extensions -> found[0] = extensions);
            var armor = found[0].getGenericArmorModel(entity, stack, slot, (HumanoidModel<?>) model);
            String texture = item.getArmorTexture(stack, entity, slot, null);
            // This always uses the minecraft namespace, whereas Forge takes it from the material
            // name before a colon.
            System.out.println("armor " + item + ": model " + armor + ", texture " + (texture != null ? texture
                    : String.format("minecraft:textures/models/armor/%s_layer_%d.png", item.m_40401_().m_6082_(), slot == EquipmentSlot.LEGS ? 2 : 1)));
            armor.m_7695_(pose, null, 0, 0, 1, 1, 1, 1);
        }
        layers.forEach(layer -> layer.m_6494_(pose, null, 0, entity, 0, 0, 0, 0, 0, 0));
        CuriosApi.getCuriosInventory(entity).ifPresent(inv -> CuriosRendererRegistry.RENDERERS.forEach((item, make) ->
                inv.findFirstCurio(item).ifPresent(curio -> {
                    var renderer = make.get();
                    System.out.println("curio " + item + " by " + renderer.getClass().getSimpleName());
                    renderer.render(curio.stack(), curio.slotContext(), pose, this, null, 0, 0, 0, 0, 0, 0, 0);
                })));
    }
}
