// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// A literal when type is null (the real one has ArgumentCommandNode for arguments).
public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private Command<S> command;
    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
    }
    public Command<S> getCommand() { return command; }
    public void addChild(CommandNode<S> node) {
        CommandNode<S> old = children.putIfAbsent(node.name, node);
        if (old != null) {
            old.command = node.command != null ? node.command : old.command;
            node.children.values().forEach(old::addChild);
        }
    }
    // The usable child taking the next word: the literal of that name, else an argument parsing it.
    public CommandNode<S> parseChild(StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandNode<S> named = children.get(reader.readUnquotedString());
        boolean literal = named != null && named.type == null;
        CommandSyntaxException error = null;
        // Returns the first child that parses and otherwise throws the last error. Brigadier tries
        // every applicable child, keeps the best parse, and reports a child's error only when it
        // is the sole one.
        for (CommandNode<S> child : literal ? List.of(named) : children.values()) {
            if (!literal && child.type == null || !child.requirement.test(source)) { continue; }
            try {
                if (!literal) { reader.setCursor(start); arguments.put(child.name, child.type.parse(reader)); }
                if (reader.canRead() && reader.peek() != ' ') {
                    throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data");
                }
                return child;
            } catch (CommandSyntaxException e) { error = e; }
        }
        reader.setCursor(start);
        if (error != null) { throw error; }
        return null;
    }
}
