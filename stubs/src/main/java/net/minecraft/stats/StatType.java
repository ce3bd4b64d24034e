// Stand-in for Minecraft's net.minecraft.stats.StatType: a kind of statistic keyed by a value (e.g. item used).
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) {
        return new Stat<>(this, value);
    }
}
