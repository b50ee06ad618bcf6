// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private final ServerLevel level;
    private GameType gameMode = GameType.SURVIVAL;
    public int permissionLevel;
    public ServerPlayer(ServerLevel level, String name) { super(level, name); this.level = level; }
    public ServerLevel m_284548_() { return level; }
    /**
     * Always returns true, even when the mode is unchanged, whereas Minecraft returns false then.
     */
    public boolean m_143403_(GameType type) {
        gameMode = type;
        m_150110_().f_35937_ = type == GameType.CREATIVE;
        m_150110_().invulnerable = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        return true;
    }
    @Override public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    public void m_213846_(Component message) { System.out.println("[" + m_7755_().getString() + "] " + message); }
    @Override
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println("[" + m_7755_().getString() + (actionBar ? " action bar] " : "] ") + message);
    }
}
