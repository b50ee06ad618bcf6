// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        // Each step follows whichever child parseChild returns and never goes back to try another
        // one, unlike Brigadier, which tries every relevant child and keeps the best parse.
        for (CommandNode<S> next; reader.canRead() && (next = node.parseChild(reader, source, arguments)) != null; reader.skip()) {
            node = next;
            if (!reader.canRead(2)) { break; }
        }
        if (reader.canRead() || node.getCommand() == null) {
            throw CommandSyntaxException.of(reader.canRead() && node != root
                    ? "Incorrect argument for command" : "Unknown or incomplete command");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
