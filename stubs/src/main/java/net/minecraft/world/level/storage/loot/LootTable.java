// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: weighted item pools, then Forge's global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class LootTable {
    /** An entry with a null item is an "empty" entry: it takes its weight but gives nothing. */
    private record Entry(@Nullable ResourceLocation item, int weight, int[] count) {
    }

    private record Pool(int[] rolls, List<Entry> entries) {
    }

    private final ResourceLocation lootTableId;
    private final List<Pool> pools;

    private LootTable(ResourceLocation lootTableId, List<Pool> pools) {
        this.lootTableId = lootTableId;
        this.pools = pools;
    }

    static LootTable empty(ResourceLocation id) {
        return new LootTable(id, List.of());
    }

    /** Reads pools of "minecraft:item" and "minecraft:empty" entries with weights and "minecraft:set_count"; nothing else. */
    static LootTable fromJson(ResourceLocation id, JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement poolJson : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            JsonObject pool = poolJson.getAsJsonObject();
            if (pool.has("conditions")) {
                throw new JsonParseException("Loot conditions are not supported: " + id);
            }
            List<Entry> entries = new ArrayList<>();
            for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
                JsonObject entry = entryJson.getAsJsonObject();
                String type = new ResourceLocation(entry.get("type").getAsString()).m_135815_();
                if (!type.equals("item") && !type.equals("empty") || entry.has("conditions")) {
                    throw new JsonParseException("Unsupported loot entry in " + id + ": " + entry);
                }
                int[] count = {1, 1};
                for (JsonElement function : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray()) {
                    JsonObject f = function.getAsJsonObject();
                    if (!new ResourceLocation(f.get("function").getAsString()).m_135815_().equals("set_count") || f.has("conditions")) {
                        throw new JsonParseException("Unsupported loot function in " + id + ": " + f);
                    }
                    count = range(f.get("count"));
                }
                entries.add(new Entry(type.equals("item") ? new ResourceLocation(entry.get("name").getAsString()) : null,
                        entry.has("weight") ? entry.get("weight").getAsInt() : 1, count));
            }
            // "bonus_rolls", pool "functions" and an entry's "quality" are ignored without error,
            // as are table "functions", while the game applies them.
            pools.add(new Pool(range(pool.get("rolls")), entries));
        }
        return new LootTable(id, pools);
    }

    /** A number, or a uniform {"min", "max"} range. */
    private static int[] range(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return new int[]{json.getAsInt(), json.getAsInt()};
        }
        JsonObject object = json.getAsJsonObject();
        return new int[]{(int) object.get("min").getAsFloat(), (int) object.get("max").getAsFloat()};
    }

    private static int roll(RandomSource random, int[] range) {
        return range[0] + random.m_188503_(range[1] - range[0] + 1);
    }

    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        LootContext context = new LootContext(params, lootTableId);
        RandomSource random = context.m_230907_();
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Pool pool : pools) {
            // Weights are fixed here, while the game adds quality times the roll's luck to each
            // entry's weight before picking.
            int total = pool.entries.stream().mapToInt(Entry::weight).sum();
            for (int rolls = roll(random, pool.rolls); rolls > 0 && total > 0; rolls--) {
                int pick = random.m_188503_(total);
                for (Entry entry : pool.entries) {
                    pick -= entry.weight;
                    if (pick < 0) {
                        ItemStack stack = entry.item == null ? ItemStack.f_41583_
                                : new ItemStack(BuiltInRegistries.f_257033_.m_7745_(entry.item), roll(random, entry.count));
                        if (!stack.m_41619_()) {
                            // Stacks are added whole, while the game splits any stack above the
                            // item's maximum stack size.
                            loot.add(stack);
                        }
                        break;
                    }
                }
            }
        }
        for (IGlobalLootModifier modifier : params.level.m_7654_().m_278653_().lootModifiers) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
