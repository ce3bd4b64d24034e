// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: finds registries (built-in and data-driven) by key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // Every instance reads the one global root registry, unlike vanilla's per-server access.
        Registry<?> registry = BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (Registry<E>) registry;
    }
}
