// Stand-in for Minecraft's net.minecraft.world.level.GameRules: game rules (randomTickSpeed, default 3).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<IntegerValue> f_46143_ = new Key<>("randomTickSpeed", 3);
    private final Map<Key<IntegerValue>, IntegerValue> rules = new HashMap<>();

    public IntegerValue m_46170_(Key<IntegerValue> key) { return rules.computeIfAbsent(key, k -> new IntegerValue(k.defaultValue)); }

    public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_35965_(); }

    public static final class Key<T> {
        private final String id;
        private final int defaultValue;

        Key(String id, int defaultValue) { this.id = id; this.defaultValue = defaultValue; }

        @Override public String toString() { return id; }
    }

    public static class IntegerValue {
        private int value;

        IntegerValue(int value) { this.value = value; }

        public int m_35965_() { return value; }
        /**
         * The server argument is ignored, so no change callback runs, whereas Minecraft passes the
         * server on to the rule's change callback.
         */
        public void m_151489_(int value, @Nullable MinecraftServer server) { this.value = value; }
    }
}
