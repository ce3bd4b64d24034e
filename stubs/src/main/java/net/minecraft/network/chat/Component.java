// Stand-in for Minecraft's net.minecraft.network.chat.Component: literal or translatable text.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

public interface Component {
    String getString();

    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    class Serializer {
        public static String m_130703_(Component component) {
            // Style and formatting are not written, unlike vanilla's serializer.
            return MutableComponent.toJson(component).toString();
        }

        public static MutableComponent m_130701_(String json) {
            return MutableComponent.fromJson(JsonParser.parseString(json));
        }
    }
}
