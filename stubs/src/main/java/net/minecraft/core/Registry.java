// Stand-in for Minecraft's net.minecraft.core.Registry: ids to values and back; Forge's registries share the same store.
package net.minecraft.core;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T>, HolderGetter<T> {
    private final ResourceKey<? extends Registry<T>> key;
    @Nullable private final Supplier<T> defaultValue;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    /** Stand-in: makes a registry and files it in the root registry (replacing one of the same key). */
    public Registry(ResourceKey<? extends Registry<T>> key, @Nullable Supplier<T> defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        if (BuiltInRegistries.f_257047_ != null) {
            BuiltInRegistries.f_257047_.register(key.m_135782_(), this);
        }
    }

    /** Stand-in helper: registers a vanilla object under "minecraft:" unless the id names a namespace. */
    public static <T> T register(Registry<? super T> registry, String id, T value) {
        registry.register(new ResourceLocation(id), value);
        return value;
    }

    /**
     * Registration is accepted at any time, and a repeated id replaces the old value, whereas
     * vanilla registries throw on a duplicate key or once frozen.
     */
    @Override
    public void register(ResourceLocation id, T value) {
        T old = byId.put(id, value);
        if (old != null) {
            ids.remove(old);
        }
        ids.put(value, id);
    }

    @Nullable
    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    @Nullable
    public T m_7745_(@Nullable ResourceLocation id) {
        T value = id == null ? null : byId.get(id);
        return value != null || defaultValue == null ? value : defaultValue.get();
    }

    public boolean m_7804_(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Nullable
    public T m_6246_(@Nullable ResourceKey<T> id) {
        return id == null ? null : byId.get(id.m_135782_());
    }

    /**
     * Builds a new holder on each call, whereas vanilla hands back the single reference it keeps
     * for each key.
     */
    public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
        T value = byId.get(id.m_135782_());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key + ": " + id);
        }
        return new Holder.Reference<>(value);
    }

    public HolderGetter<T> m_255303_() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResourceKey<Registry<T>> getRegistryKey() {
        return (ResourceKey<Registry<T>>) key;
    }

    @Override
    @Nullable
    public T getValue(ResourceLocation id) {
        return m_7745_(id);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(T value) {
        return m_7981_(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Collection<T> getValues() {
        return List.copyOf(byId.values());
    }

    @Override
    public Iterator<T> iterator() {
        return getValues().iterator();
    }
}
