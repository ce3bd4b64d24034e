// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: loads the class path's data after the mods, owns the overworld.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    private static final Pattern REGISTRY_FILE = Pattern.compile("data/([^/]+)/(damage_type|worldgen/configured_feature|advancements)/(.+)\\.json");
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RecipeManager recipeManager;
    private final LootDataManager lootData;
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private ServerLevel overworld;

    /**
     * Stand-in: loads the mods (common side, once), then the data on the class path: damage types and configured
     * features (data-driven registries), advancements (their criteria by name), recipes, loot tables and modifiers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MinecraftServer() {
        ModLoader.load(false);
        Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_, null);
        Registry<ConfiguredFeature<?, ?>> configuredFeatures = new Registry<>(Registries.f_256911_, null);
        ModLoader.forEachResource("data/", ".json", (name, bytes) -> {
            Matcher file = REGISTRY_FILE.matcher(name);
            if (!file.matches()) {
                return;
            }
            ResourceLocation id = new ResourceLocation(file.group(1), file.group(3));
            JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            if (file.group(2).equals("damage_type")) {
                // Only message_id and exhaustion are read, whereas vanilla's damage type also
                // reads scaling, effects and death message type.
                damageTypes.register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
                return;
            }
            if (file.group(2).equals("advancements")) {
                Map<String, Criterion> criteria = new LinkedHashMap<>();
                // Only criterion names are kept, each with an empty Criterion, not vanilla's
                // trigger and conditions.
                json.getAsJsonObject("criteria").keySet().forEach(criterion -> criteria.put(criterion, new Criterion()));
                advancements.add(new Advancement(id, criteria));
                return;
            }
            Feature<?> feature = BuiltInRegistries.f_256810_.m_7745_(new ResourceLocation(json.get("type").getAsString()));
            if (feature == null) {
                // An unknown feature type is skipped with a message, where vanilla fails the data
                // load.
                System.err.println("Skipping configured feature " + id + ": unknown feature " + json.get("type"));
                return;
            }
            // Decodes every config through the same NoneFeatureConfiguration member whatever the
            // feature, where vanilla uses each feature's own configuration codec.
            configuredFeatures.register(id, new ConfiguredFeature(feature, NoneFeatureConfiguration.f_67815_.decode(json.get("config"))));
        });
        recipeManager = new RecipeManager();
        lootData = new LootDataManager();
    }

    public ServerLevel m_129783_() {
        if (overworld == null) {
            // Created on first request, where vanilla builds its levels during startup.
            overworld = new ServerLevel(this);
        }
        return overworld;
    }

    public RecipeManager m_129894_() {
        return recipeManager;
    }

    public LootDataManager m_278653_() {
        return lootData;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    public RegistryAccess m_206579_() {
        return registryAccess;
    }
}
