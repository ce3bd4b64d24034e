// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: matches stacks by item or item tag.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), List.of());
    }

    /** An item ({"item": id}), an item tag ({"tag": id}) or an array of those. */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonParseException("Item cannot be null");
        }
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            JsonObject object = value.getAsJsonObject();
            // An entry with both item and tag is read as an item here; Minecraft throws.
            if (object.has("item")) {
                items.add(item(object.get("item").getAsString()));
            } else if (object.has("tag")) {
                tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(object.get("tag").getAsString())));
            } else {
                throw new JsonParseException("Expected item or tag in ingredient " + object);
            }
        }
        return new Ingredient(items, tags);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(buffer.m_130267_().m_41720_());
        }
        return new Ingredient(items, List.of());
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        buffer.m_130130_(stacks.length);
        for (ItemStack stack : stacks) {
            buffer.m_130055_(stack);
        }
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (m_43947_()) {
            return stack.m_41619_();
        }
        return items.stream().anyMatch(stack::m_150930_) || tags.stream().anyMatch(stack::m_204117_);
    }

    /** One stack per matching item (tags expanded over the item registry). */
    public ItemStack[] m_43908_() {
        // Items come first and tag members after them, whatever the JSON order; Minecraft keeps
        // the values' order.
        List<ItemStack> stacks = new ArrayList<>(items.stream().map(ItemStack::new).toList());
        for (TagKey<Item> tag : tags) {
            for (Item item : BuiltInRegistries.f_257033_) {
                if (tag.contains(item)) {
                    stacks.add(new ItemStack(item));
                }
            }
        }
        return stacks.toArray(new ItemStack[0]);
    }

    public boolean m_43947_() {
        return items.isEmpty() && tags.isEmpty();
    }

    static Item item(String id) {
        ResourceLocation location = new ResourceLocation(id);
        // Air passes here, while Minecraft rejects it.
        if (!BuiltInRegistries.f_257033_.m_7804_(location)) {
            throw new JsonParseException("Unknown item '" + id + "'");
        }
        return BuiltInRegistries.f_257033_.m_7745_(location);
    }

    /** A recipe result: an item id, or {"item": id, "count": n, "nbt": {...}}. */
    static ItemStack stackFromJson(JsonElement json) {
        // A bare id string is accepted here; Minecraft's shapeless serializer reads the result
        // only as an object.
        if (json.isJsonPrimitive()) {
            return new ItemStack(item(json.getAsString()));
        }
        JsonObject object = json.getAsJsonObject();
        // A count below 1 is kept here; Minecraft throws.
        ItemStack stack = new ItemStack(item(object.get("item").getAsString()), object.has("count") ? object.get("count").getAsInt() : 1);
        if (object.has("nbt")) {
            putNbt(stack.m_41784_(), object.getAsJsonObject("nbt"));
        }
        return stack;
    }

    private static void putNbt(CompoundTag tag, JsonObject json) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                CompoundTag child = new CompoundTag();
                putNbt(child, value.getAsJsonObject());
                tag.m_128365_(entry.getKey(), child);
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                tag.m_128379_(entry.getKey(), value.getAsBoolean());
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                // Every number is stored as an int (1.5 gives 1) and arrays throw, while Forge
                // parses nbt JSON as SNBT.
                tag.m_128405_(entry.getKey(), value.getAsInt());
            } else if (value.isJsonPrimitive()) {
                tag.m_128359_(entry.getKey(), value.getAsString());
            } else {
                throw new JsonParseException("Unsupported NBT value " + value);
            }
        }
    }
}
