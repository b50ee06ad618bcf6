// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
    public static CommandSyntaxException of(String format, Object... args) {
        return new CommandSyntaxException(String.format(format, args));
    }
}
