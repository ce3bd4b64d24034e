// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: decodes a value from JSON data.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    /** Stand-in: reads the value from JSON. */
    A decode(JsonElement json);

    static <A> Codec<A> unit(A value) {
        return json -> value;
    }
}
