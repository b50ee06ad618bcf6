// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;
    /**
     * Only a lower bound is held here, while Brigadier's type also carries a maximum that defaults
     * to Double.MAX_VALUE.
     */
    private DoubleArgumentType(double minimum) { this.minimum = minimum; }
    public static DoubleArgumentType doubleArg() { return doubleArg(-Double.MAX_VALUE); }
    public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }
    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }
    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        double value = reader.readDouble();
        if (value < minimum) {
            throw CommandSyntaxException.of("Double must not be less than %s, found %s", minimum, value);
        }
        return value;
    }
}
