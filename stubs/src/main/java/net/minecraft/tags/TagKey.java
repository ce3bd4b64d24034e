// Stand-in for Minecraft's net.minecraft.tags.TagKey: a named tag, its members read from data/<ns>/tags/** on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    private static final Map<String, Set<ResourceLocation>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Stand-in: whether the value's registry id is in the tag (all copies of the tag file merged, #tags resolved). */
    @SuppressWarnings("unchecked")
    public boolean contains(T value) {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.f_257047_.m_7745_(f_203867_.m_135782_());
        ResourceLocation id = registry == null ? null : registry.m_7981_(value);
        return id != null && members(f_203867_.m_135782_().m_135815_(), f_203868_, new HashSet<>()).contains(id);
    }

    private static synchronized Set<ResourceLocation> members(String registry, ResourceLocation tag, Set<ResourceLocation> visiting) {
        String key = registry + "#" + tag;
        Set<ResourceLocation> members = MEMBERS.get(key);
        if (members != null) {
            return members;
        }
        if (!visiting.add(tag)) {
            throw new IllegalStateException("Tag " + tag + " includes itself");
        }
        members = new LinkedHashSet<>();
        String folder = switch (registry) {
            case "block", "item", "fluid", "entity_type", "game_event" -> registry + "s";
            default -> registry;
        };
        for (JsonElement file : ModLoader.readJson("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json")) {
            JsonObject json = file.getAsJsonObject();
            if (json.has("replace") && json.get("replace").getAsBoolean()) {
                members.clear();
            }
            for (JsonElement entry : json.getAsJsonArray("values")) {
                String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                if (id.startsWith("#")) {
                    // A tag with no file adds nothing here, whereas Minecraft rejects a tag whose
                    // required references are missing.
                    members.addAll(members(registry, new ResourceLocation(id.substring(1)), visiting));
                } else {
                    members.add(new ResourceLocation(id));
                }
            }
        }
        // Cached for the JVM's life; Minecraft rebinds tags on each data pack reload.
        MEMBERS.put(key, members);
        return members;
    }
}
