// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

// Also draws what the real game's armour and Curios layers draw: worn armour, then the head curio.
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    private static final Map<Item, IClientItemExtensions> EXTENSIONS = new HashMap<>();
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();
    private final HumanoidModel<T> inner = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(Minecraft.layer("player", "inner_armor")));
    private final HumanoidModel<T> outer = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(Minecraft.layer("player", "outer_armor")));

    protected LivingEntityRenderer(M model) { this.model = model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    @Override
    public M m_7200_() { return model; }

    @Override
    public void render(T entity, PoseStack poseStack, MultiBufferSource buffer, int light) {
        System.out.println("render " + entity.m_7755_().getString() + " with " + model);
        model.m_7695_(poseStack, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        if (model instanceof HumanoidModel<T> humanoid) {
            for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
                renderArmor(entity, humanoid, slot, poseStack, light);
            }
        }
        layers.forEach(layer -> layer.m_6494_(poseStack, buffer, light, entity, 0, 0, 1, entity.f_19797_, 0, 0));
        CuriosApi.getCuriosInventory(entity).ifPresent(curios -> curios.getStacksHandler("head").ifPresent(head -> {
            ItemStack stack = head.getStacks().getStackInSlot(0);
            CuriosRendererRegistry.getRenderer(stack.m_41720_()).ifPresent(renderer -> {
                System.out.println("curio head " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " by " + renderer.getClass().getSimpleName());
                renderer.render(stack, new SlotContext("head", entity, 0, false, true), poseStack, this, buffer, light, 0, 0, 1, entity.f_19797_, 0, 0);
            });
        }));
    }

    private void renderArmor(T entity, HumanoidModel<T> parentModel, EquipmentSlot slot, PoseStack poseStack, int light) {
        ItemStack stack = entity.m_6844_(slot);
        if (!(stack.m_41720_() instanceof ArmorItem item) || item.m_40402_() != slot) return;
        HumanoidModel<T> base = slot == EquipmentSlot.LEGS ? inner : outer;
        parentModel.m_102872_(base);
        base.m_8009_(false);
        for (ModelPart part : switch (slot) {
            case HEAD -> List.of(base.f_102808_, base.f_102809_);
            case CHEST -> List.of(base.f_102810_, base.f_102811_, base.f_102812_);
            case LEGS -> List.of(base.f_102810_, base.f_102813_, base.f_102814_);
            default -> List.of(base.f_102813_, base.f_102814_);
        }) part.f_104207_ = true;
        Model armor = EXTENSIONS.computeIfAbsent(item, key -> {
            IClientItemExtensions[] found = {IClientItemExtensions.DEFAULT};
            key.initializeClient(extensions -> found[0] = extensions);
            return found[0];
        }).getGenericArmorModel(entity, stack, slot, base);
        String texture = item.getArmorTexture(stack, entity, slot, null);
        if (texture == null) texture = "textures/models/armor/" + item.m_40401_().m_6082_() + "_layer_" + (base == inner ? 2 : 1) + ".png";
        System.out.println("armor " + slot + " " + ForgeRegistries.ITEMS.getKey(item) + ": model " + armor + ", "
                + armor.renderType.apply(ResourceLocation.parse(texture)));
        armor.m_7695_(poseStack, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }
}
