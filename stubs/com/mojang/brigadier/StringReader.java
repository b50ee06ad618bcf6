// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead(int length) { return cursor + length <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    // Up to the next space (the real one stops at any char outside [0-9A-Za-z_.+-]).
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') { cursor++; }
        return string.substring(start, cursor);
    }
    public int readInt() throws CommandSyntaxException { return readNumber(Integer::parseInt, "integer"); }
    public double readDouble() throws CommandSyntaxException { return readNumber(Double::parseDouble, "double"); }
    private <T> T readNumber(Function<String, T> parser, String type) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && "0123456789.-".indexOf(peek()) >= 0) { cursor++; }
        String number = string.substring(start, cursor);
        try {
            return parser.apply(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw CommandSyntaxException.of(number.isEmpty() ? "Expected %s" : "Invalid %s '%s'", type, number);
        }
    }
}
