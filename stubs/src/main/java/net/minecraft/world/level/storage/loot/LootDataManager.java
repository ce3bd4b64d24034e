// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootDataManager: loot tables from data/*/loot_tables, and Forge's global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class LootDataManager implements LootDataResolver {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();
    final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    /** Stand-in: reads Forge's global loot modifier list (data/forge/loot_modifiers/global_loot_modifiers.json, all copies). */
    public LootDataManager() {
        Objects.requireNonNull(Items.f_41852_);
        List<ResourceLocation> entries = new ArrayList<>();
        for (JsonElement list : ModLoader.readJson("data/forge/loot_modifiers/global_loot_modifiers.json")) {
            JsonObject json = list.getAsJsonObject();
            if (json.has("replace") && json.get("replace").getAsBoolean()) {
                entries.clear();
            }
            for (JsonElement entry : json.getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                if (!entries.contains(id)) {
                    entries.add(id);
                }
            }
        }
        for (ResourceLocation id : entries) {
            List<JsonElement> files = ModLoader.readJson("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
            JsonObject json = files.isEmpty() ? null : files.get(0).getAsJsonObject();
            Codec<? extends IGlobalLootModifier> codec = json == null ? null
                    : ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(new ResourceLocation(json.get("type").getAsString()));
            if (codec == null) {
                System.err.println("Skipping loot modifier " + id + ": missing file or unknown type");
                continue;
            }
            lootModifiers.add(codec.decode(json));
        }
    }

    @Override
    public LootTable m_278676_(ResourceLocation id) {
        // Tables are read lazily on first lookup and cached for good, while the game loads every
        // table from data packs on each reload.
        return tables.computeIfAbsent(id, key -> {
            List<JsonElement> files = ModLoader.readJson("data/" + key.m_135827_() + "/loot_tables/" + key.m_135815_() + ".json");
            return files.isEmpty() ? LootTable.empty(key) : LootTable.fromJson(key, files.get(0).getAsJsonObject());
        });
    }
}
