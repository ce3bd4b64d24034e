// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: a named registry entry, resolved once registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceKey<T> key) {
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looked up on first call; Forge fills the value at registration instead.
        if (value == null) {
            Registry<?> registry = BuiltInRegistries.f_257047_.m_7745_(key.m_211136_());
            if (registry != null && registry.m_7804_(key.m_135782_())) {
                value = (T) registry.m_7745_(key.m_135782_());
            }
        }
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + key.m_135782_());
    }

    public ResourceKey<T> getKey() {
        return key;
    }
}
