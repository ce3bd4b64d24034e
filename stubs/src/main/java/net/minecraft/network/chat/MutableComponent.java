// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: text with formatting; getString gives text or key plus args.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    @Nullable private final String text;
    @Nullable private final String key;
    private final Object[] args;
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        if (key == null) return text;
        if (args.length == 0) return key;
        // Gives the key followed by the args in brackets, such as key[a, b], instead of vanilla's
        // translated text with the args filled in.
        return key + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                .collect(Collectors.joining(", ", "[", "]"));
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args.clone());
        copy.formats.addAll(formats);
        return copy;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Appends to a list, so repeated or clashing colors all stay, whereas vanilla merges them
        // into one style where the later color wins.
        formats.add(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    static JsonObject toJson(Component component) {
        MutableComponent c = (MutableComponent) component;
        JsonObject json = new JsonObject();
        if (c.key == null) {
            json.addProperty("text", c.text);
            return json;
        }
        json.addProperty("translate", c.key);
        JsonArray with = new JsonArray();
        for (Object a : c.args) {
            if (a instanceof Component arg) with.add(toJson(arg));
            else with.add(String.valueOf(a));
        }
        json.add("with", with);
        return json;
    }

    static MutableComponent fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        if (json.has("text")) return Component.m_237113_(json.get("text").getAsString());
        List<Object> args = new ArrayList<>();
        if (json.has("with")) {
            for (JsonElement a : json.getAsJsonArray("with")) args.add(a.isJsonObject() ? fromJson(a) : a.getAsString());
        }
        return Component.m_237110_(json.get("translate").getAsString(), args.toArray());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key)
                && Arrays.equals(args, c.args) && formats.equals(c.formats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, key, Arrays.hashCode(args), formats);
    }

    @Override
    public String toString() {
        return getString();
    }
}
