// Stand-in for DataFixerUpper: not the real class; only what radmod uses.
package com.mojang.serialization;

public interface Codec<A> {
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {};
    }
}
