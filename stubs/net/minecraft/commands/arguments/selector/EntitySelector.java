// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.commands.arguments.selector;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
    private final String selector;
    public EntitySelector(String selector) { this.selector = selector; }
    // A player name, @s (the source), @p (the source, else the first player) or @a (all players).
    public List<ServerPlayer> m_121166_(CommandSourceStack source) {
        List<ServerPlayer> players = source.m_81377_().getPlayers();
        ServerPlayer self = source.m_230896_();
        return switch (selector) {
            case "@a" -> players;
            case "@s" -> self == null ? List.of() : List.of(self);
            // With no player source: the first player here, the nearest in Minecraft.
            case "@p" -> self != null ? List.of(self) : players.stream().limit(1).toList();
            default -> players.stream().filter(p -> p.m_7755_().getString().equals(selector)).toList();
        };
    }
    public boolean includesMany() { return selector.equals("@a"); }
}
