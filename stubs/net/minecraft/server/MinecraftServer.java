// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final List<ServerPlayer> players = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private int tickCount;
    public MinecraftServer() {
        // The only vanilla command this stub registers is gamemode, beside whatever
        // RegisterCommandsEvent listeners add, unlike Minecraft's Commands, which registers the
        // full vanilla set.
        LiteralArgumentBuilder<CommandSourceStack> gamemode = Commands.m_82127_("gamemode").requires(s -> s.m_6761_(2));
        for (GameType type : GameType.values()) {
            String name = type.name().toLowerCase();
            gamemode.then(Commands.m_82127_(name).executes(ctx -> setGameMode(ctx, List.of(ctx.getSource().m_81375_()), type))
                    .then(Commands.m_82129_("target", EntityArgument.m_91470_())
                            .executes(ctx -> setGameMode(ctx, EntityArgument.m_91477_(ctx, "target"), type))));
        }
        dispatcher.register(gamemode);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }
    private static int setGameMode(CommandContext<CommandSourceStack> ctx, java.util.Collection<ServerPlayer> targets, GameType type) {
        for (ServerPlayer player : targets) {
            player.m_143403_(type);
            ctx.getSource().m_288197_(() -> Component.m_237113_("Set " + player.m_7755_().getString() + "'s game mode to " + type), true);
        }
        return targets.size();
    }
    public int m_129921_() { return tickCount; }
    public ServerLevel m_129783_() { return overworld; }
    public List<ServerPlayer> getPlayers() { return players; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, null, 4); }
    public void execute(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) { source.m_81352_(Component.m_237113_(e.getMessage())); }
    }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        tickCount++;
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
    /**
     * Stopping only posts an unload event for the one overworld level and saves nothing.
     */
    public void stop() { MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(overworld)); }
}
