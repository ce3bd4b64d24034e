// Stand-in for Minecraft's net.minecraft.world.level.storage.DimensionDataStorage: a level's saved data, kept in memory as NBT.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    /** The loaded data, else the last saved tag read back with {@code load}, else {@code create}. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = (T) cache.get(name);
        if (data == null) {
            CompoundTag tag = saved.get(name);
            data = tag != null ? load.apply(tag.m_128469_("data")) : create.get();
            cache.put(name, data);
        }
        return data;
    }

    /** Writes the dirty data to NBT, as saving the world does. */
    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (data.m_77764_()) {
                CompoundTag root = new CompoundTag();
                root.m_128365_("data", data.m_7176_(new CompoundTag()));
                saved.put(name, root);
                data.m_77760_(false);
            }
        });
    }

    /** Stand-in helper: forgets the loaded data, as a restart would, so the saved NBT is read again. */
    public void unload() { cache.clear(); }
}
