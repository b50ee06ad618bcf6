// Stand-in for Brigadier: not the real class; only what radmod uses.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
