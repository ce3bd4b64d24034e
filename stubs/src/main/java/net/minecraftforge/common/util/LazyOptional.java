// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional: a lazily made, invalidatable capability value.
package net.minecraftforge.common.util;

import java.util.function.Supplier;
import javax.annotation.Nullable;

public class LazyOptional<T> {
    @Nullable private final Supplier<T> supplier;
    private boolean valid = true;

    private LazyOptional(@Nullable Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable Supplier<T> instanceSupplier) {
        return new LazyOptional<>(instanceSupplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        // Supplier is never run, so a null result still counts present; Forge checks it.
        return supplier != null && valid;
    }

    public void invalidate() {
        valid = false;
    }
}
