// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeManager: recipes read from data/*/recipes/**.json, by type.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class RecipeManager {
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new HashMap<>();

    /** Stand-in: loads every recipe on the class path through the serializer its "type" names (unreadable ones are skipped). */
    public RecipeManager() {
        // Touching these runs their static registrations before any lookup, where Minecraft
        // registers them at bootstrap.
        Objects.requireNonNull(Items.f_41852_);
        Objects.requireNonNull(RecipeSerializer.f_44077_);
        ModLoader.forEachResource("data/", ".json", (name, bytes) -> {
            Matcher file = RECIPE_FILE.matcher(name);
            if (!file.matches()) {
                return;
            }
            ResourceLocation id = new ResourceLocation(file.group(1), file.group(2));
            try {
                JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                // Forge's "conditions" key is not checked here, so conditional recipes always
                // load.
                RecipeSerializer<?> serializer = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(json.get("type").getAsString()));
                if (serializer == null) {
                    throw new IllegalArgumentException("unknown recipe type " + json.get("type"));
                }
                Recipe<?> recipe = serializer.m_6729_(id, json);
                recipes.computeIfAbsent(recipe.m_6671_(), type -> new LinkedHashMap<>()).put(id, recipe);
            } catch (RuntimeException e) {
                System.err.println("Skipping recipe " + id + ": " + e.getMessage());
            }
        });
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return List.copyOf((Collection<T>) recipes.getOrDefault(type, Map.of()).values());
    }
}
