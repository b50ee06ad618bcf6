// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private final boolean single;
    private EntityArgument(boolean single) { this.single = single; }
    public static EntityArgument m_91470_() { return new EntityArgument(false); }
    public static EntityArgument m_91466_() { return new EntityArgument(true); }
    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        // The selector is just the text up to the next space, whereas Minecraft parses selectors,
        // including their bracketed options, with its own selector parser.
        EntitySelector selector = new EntitySelector(reader.readUnquotedString());
        if (single && selector.includesMany()) {
            throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
        }
        return selector;
    }
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).m_121166_(context.getSource());
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return m_91477_(context, name).iterator().next();
    }
}
