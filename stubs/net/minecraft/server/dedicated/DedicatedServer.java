// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.server.dedicated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DedicatedServer extends MinecraftServer {
    private final boolean client;
    public DedicatedServer(boolean client) { this.client = client; }
    public ServerPlayer player(String name) {
        return getPlayers().stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown player " + name));
    }
    /**
     * Minecraft queues console lines to run as commands later; this stub handles each line at
     * once, checks its own test words before the dispatcher, and prints errors instead of throwing
     * them.
     */
    public void handleConsoleInput(String line) {
        System.out.println("> " + line);
        ModLoader.reloadChangedConfigs();
        String[] a = line.trim().split(" +");
        ServerLevel level = m_129783_();
        try {
            switch (a[0]) {
                case "join" -> join(a[1], d(a[2]), d(a[3]), d(a[4]));
                case "op" -> {
                    player(a[1]).permissionLevel = 4;
                    System.out.println("Made " + a[1] + " a server operator");
                }
                case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); }
                case "setblock" -> {
                    BlockState state = parseState(a[4]);
                    level.m_7731_(pos(a, 1), state, 3);
                    System.out.println("Changed the block at " + pos(a, 1) + " to " + state);
                }
                case "place" -> {
                    ServerPlayer player = player(a[1]);
                    ItemStack stack = player.m_21205_();
                    String used = stack.toString();
                    InteractionResult result = stack.m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos(a, 2)));
                    System.out.println(a[1] + " used " + used + " on " + pos(a, 2) + ": " + result + ", now " + level.m_8055_(pos(a, 2)));
                }
                case "break" -> {
                    BlockState state = level.m_8055_(pos(a, 2));
                    if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos(a, 2), state))) {
                        System.out.println("Breaking " + state + " was cancelled");
                    } else {
                        // The block becomes air right after BreakEvent, with no player, tool check
                        // or drops as in Minecraft's block breaking.
                        level.m_7731_(pos(a, 2), Blocks.f_50016_.m_49966_(), 3);
                        System.out.println(a[1] + " broke " + state + " at " + pos(a, 2));
                    }
                }
                case "give" -> {
                    ItemStack stack = new ItemStack(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
                    System.out.println("Gave " + stack + " to " + a[1]);
                    if (!player(a[1]).m_150109_().m_36054_(stack)) player(a[1]).m_36176_(stack, false);
                }
                case "equip" -> equip(player(a[1]), a[2], new ItemStack(item(a[3])));
                case "use" -> use(player(a[1]), a.length > 2 && a[2].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
                case "sneak" -> player(a[1]).m_20260_(a[2].equals("on"));
                case "summon" -> {
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.parse(a[1]));
                    if (type == null || type == EntityType.f_20532_) throw new IllegalArgumentException("Unknown entity " + a[1]);
                    Entity entity = type.m_20615_(level);
                    entity.m_6034_(d(a[2]), d(a[3]), d(a[4]));
                    level.m_7967_(entity);
                    System.out.println("Summoned " + type + " #" + entity.m_19879_() + " at " + entity.m_20183_());
                }
                case "weather" -> {
                    level.setWeather(!a[1].equals("clear"), a[1].equals("snow") ? Biome.Precipitation.SNOW : Biome.Precipitation.RAIN);
                    System.out.println("Weather set to " + a[1]);
                }
                case "effect" -> {
                    player(a[1]).m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.parse(a[2])),
                            Integer.parseInt(a[3]), a.length > 4 ? Integer.parseInt(a[4]) : 0));
                    System.out.println("Applied " + a[2] + " to " + a[1]);
                }
                // kill deals no damage and drops nothing; respawn builds a new player at the old
                // block's centre and posts PlayerEvent.Clone, whereas Minecraft respawns the
                // player at a spawn point.
                case "kill" -> respawn(player(a[1]));
                // relog keeps the same player object and only round-trips its capabilities through
                // ForgeCaps, unlike a real rejoin, which builds a new ServerPlayer from saved
                // data.
                case "relog" -> {
                    ServerPlayer player = player(a[1]);
                    CompoundTag saved = player.m_20240_(new CompoundTag());
                    player.invalidateCaps();
                    player.gatherCapabilities();
                    player.m_20258_(saved);
                    System.out.println(a[1] + " left the game and joined again");
                }
                case "leave" -> {
                    ServerPlayer player = player(a[1]);
                    getPlayers().remove(player);
                    player.m_146870_();
                    // Each remaining player keeps the 5x5 chunks that join loads around it.
                    level.unloadChunks(pos -> getPlayers().stream().anyMatch(p -> Math.abs(pos.f_45578_ - (p.m_20183_().m_123341_() >> 4)) <= 2
                            && Math.abs(pos.f_45579_ - (p.m_20183_().m_123343_() >> 4)) <= 2));
                    System.out.println(a[1] + " left the game");
                }
                case "generate" -> generate(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                case "show" -> show(player(a[1]));
                case "as" -> execute(new CommandSourceStack(this, player(a[1]), player(a[1]).permissionLevel), line.trim().split(" +", 3)[2]);
                case "render" -> {
                    if (!client) throw new IllegalArgumentException("render needs the client start");
                    net.minecraft.client.Minecraft.render(player(a[1]));
                }
                default -> execute(m_129893_(), line.trim());
            }
        } catch (RuntimeException e) { System.out.println("Error: " + e.getMessage()); }
    }
    private static double d(String s) { return Double.parseDouble(s); }
    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }
    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }
    // BLOCK or BLOCK[prop=value,...]
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState parseState(String text) {
        int bracket = text.indexOf('[');
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse(bracket < 0 ? text : text.substring(0, bracket)));
        if (block == null) throw new IllegalArgumentException("Unknown block " + text);
        BlockState state = block.m_49966_();
        if (bracket < 0) return state;
        for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
            String[] kv = pair.split("=");
            Property property = block.m_49965_().m_61092_().stream().filter(p -> p.m_61708_().equals(kv[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown property " + kv[0]));
            Optional<?> value = property.m_6215_(kv[1]);
            state = state.m_61124_(property, (Comparable) value.orElseThrow(() -> new IllegalArgumentException("Bad value " + pair)));
        }
        return state;
    }
    private void join(String name, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(m_129783_(), name);
        player.m_6034_(x, y, z);
        getPlayers().add(player);
        m_129783_().m_7967_(player);
        int cx = player.m_20183_().m_123341_() >> 4, cz = player.m_20183_().m_123343_() >> 4;
        for (int i = -2; i <= 2; i++) { for (int j = -2; j <= 2; j++) m_129783_().m_6325_(cx + i, cz + j); }
        System.out.println(name + " joined the game at " + player.m_20183_());
    }
    private void respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(m_129783_(), old.m_7755_().getString());
        player.m_6034_(old.m_20183_().m_123341_() + 0.5, old.m_20183_().m_123342_(), old.m_20183_().m_123343_() + 0.5);
        player.permissionLevel = old.permissionLevel;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        old.m_146870_();
        m_129783_().entities().remove(old);
        getPlayers().set(getPlayers().indexOf(old), player);
        m_129783_().m_7967_(player);
        System.out.println(old.m_7755_().getString() + " died and respawned");
    }
    private void equip(ServerPlayer player, String slot, ItemStack stack) {
        if (slot.equals("curio")) {
            if (!stack.m_41619_() && !(stack.m_41720_() instanceof ICurioItem curio
                    && curio.canEquip(new SlotContext("head", player, 0, false, true), stack))) {
                throw new IllegalArgumentException(stack.m_41720_() + " does not fit the curio head slot");
            }
            CuriosApi.getCuriosInventory(player).ifPresent(handler -> handler.getStacksHandler("head")
                    .ifPresent(h -> h.getStacks().setStackInSlot(0, stack)));
        } else { player.m_8061_(EquipmentSlot.valueOf(slot.toUpperCase()), stack); }
        System.out.println("Equipped " + player.m_7755_().getString() + " " + slot + " with " + stack);
    }
    private void use(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        String used = stack.toString();
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) {
            System.out.println(player.m_7755_().getString() + " used " + used + ": taken by an event handler");
            return;
        }
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_129783_(), player, hand);
        ItemStack held = result.m_19095_();
        // Food whose use returns CONSUME is finished at once through m_5922_, skipping the use
        // duration that Minecraft ticks through before eating completes.
        if (result.m_19089_() == InteractionResult.CONSUME && held.getFoodProperties(player) != null) {
            player.m_21008_(hand, held.m_41720_().m_5922_(held, m_129783_(), player));
        } else if (held != stack || held.m_41613_() != count) {
            player.m_21008_(hand, held.m_41619_() ? ItemStack.f_41583_ : held);
        }
        System.out.println(player.m_7755_().getString() + " used " + used + ": " + result.m_19089_());
    }
    @SuppressWarnings("unchecked")
    private void generate(int cx, int cz) {
        ServerLevel level = m_129783_();
        BlockPos origin = new BlockPos(cx << 4, level.m_6924_(Heightmap.Types.WORLD_SURFACE, cx << 4, cz << 4), cz << 4);
        for (Feature<?> feature : ForgeRegistries.FEATURES.getValues()) {
            boolean placed = ((Feature<NoneFeatureConfiguration>) feature).m_142674_(new FeaturePlaceContext<>(level,
                    RandomSource.m_216335_(ChunkPos.m_45589_(cx, cz)), origin));
            System.out.println("Feature " + ForgeRegistries.FEATURES.getKey(feature) + " in chunk " + cx + " " + cz
                    + (placed ? ": placed" : ": nothing placed"));
        }
    }
    private void show(ServerPlayer player) {
        System.out.println(player.m_7755_().getString() + ": health " + player.m_21223_() + ", effects " + player.m_21221_().values());
        for (EquipmentSlot slot : EquipmentSlot.values()) showStack(slot.name().toLowerCase(), player.m_6844_(slot));
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> handler.getStacksHandler("head")
                .ifPresent(h -> showStack("curio head", h.getStacks().getStackInSlot(0))));
        List<ItemStack> items = player.m_150109_().f_35974_;
        for (int i = 0; i < items.size(); i++) {
            if (i != player.m_150109_().selected) showStack("slot " + i, items.get(i));
        }
    }
    private void showStack(String where, ItemStack stack) {
        if (stack.m_41619_()) return;
        List<Component> tooltip = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, m_129783_(), tooltip, TooltipFlag.f_256752_);
        Item item = stack.m_41720_();
        System.out.println("  " + where + ": " + stack
                + (item.m_142522_(stack) ? String.format(" bar %d #%06x", item.m_142158_(stack), item.m_142159_(stack)) : "")
                + (tooltip.isEmpty() ? "" : " " + Arrays.toString(tooltip.toArray())));
    }
}
