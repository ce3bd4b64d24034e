// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: builds a codec for a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    /** Stand-in: a builder that reads its value from the JSON object. */
    public static <O, F> RecordCodecBuilder<O, F> fromJson(Function<JsonObject, F> decoder) {
        return new RecordCodecBuilder<>(decoder);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        // Non-object JSON throws here, unlike the library's error result.
        return json -> built.decoder.apply(json.getAsJsonObject());
    }

    public static final class Instance<O> {
    }

    public static final class Mu<O> {
    }
}
