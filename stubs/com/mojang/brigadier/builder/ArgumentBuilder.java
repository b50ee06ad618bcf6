// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    /**
     * These are kept as builders and built on each build call, while Brigadier builds each
     * argument as soon as then is called.
     */
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    Predicate<S> requirement = s -> true;
    Command<S> command;
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    public abstract CommandNode<S> build();
    <N extends CommandNode<S>> N withChildren(N node) { arguments.forEach(a -> node.addChild(a.build())); return node; }
}
