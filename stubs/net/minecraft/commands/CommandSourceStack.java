// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final MinecraftServer server;
    @Nullable
    private final ServerPlayer player;
    private final int permissionLevel;
    public CommandSourceStack(MinecraftServer server, @Nullable ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }
    public MinecraftServer m_81377_() { return server; }
    @Nullable
    public ServerPlayer m_230896_() { return player; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
    /**
     * broadcastToAdmins is ignored here, while the game also relays the message to operators when
     * it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        if (player != null) {
            player.m_213846_(message.get());
        } else { System.out.println(message.get().getString()); }
    }
    public void m_81352_(Component message) {
        // The game colors the message red instead.
        if (player != null) {
            player.m_213846_(Component.m_237113_(message.getString() + " (red)"));
        } else { System.out.println(message.getString() + " (red)"); }
    }
}
