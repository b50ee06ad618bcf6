// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.network.chat;

import java.util.IllegalFormatException;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    @Nullable
    private ChatFormatting color;
    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent m_130940_(ChatFormatting format) { color = format; return this; }
    @Nullable
    public ChatFormatting color() { return color; }
    @Override
    public String getString() {
        if (text != null) return text;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
        try {
            // Uses String.format, so specifiers such as %d work here, whereas Minecraft's
            // translations accept only %s forms and fall back to the key.
            return String.format(Language.get(key), shown);
        } catch (IllegalFormatException e) { return key; }
    }
    @Override
    public String toString() { return getString() + (color == null ? "" : " (" + color.name().toLowerCase() + ")"); }
}
