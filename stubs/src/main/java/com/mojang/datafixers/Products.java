// Stand-in for DataFixerUpper's com.mojang.datafixers.Products: the fields of a record codec, applied to a constructor.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Products {
    final class P1<F, T1> {
        private final Function<JsonObject, T1> t1;

        /** Stand-in: the one field, read from the JSON object. */
        public P1(Function<JsonObject, T1> t1) {
            this.t1 = t1;
        }

        public <R> RecordCodecBuilder<R, R> apply(RecordCodecBuilder.Instance<R> instance, Function<T1, R> function) {
            // The instance is ignored here, unlike the library.
            return RecordCodecBuilder.fromJson(json -> function.apply(t1.apply(json)));
        }
    }
}
