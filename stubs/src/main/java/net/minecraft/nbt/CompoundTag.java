// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: a map of named NBT values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, whereas vanilla's compound uses a hash map whose key order is not
     * fixed.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Nullable public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128344_(String key, byte v) { tags.put(key, new NumericTag(1, v)); }
    public void m_128405_(String key, int v) { tags.put(key, new NumericTag(3, v)); }
    public void m_128356_(String key, long v) { tags.put(key, new NumericTag(4, v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** Type 99 matches any number, as in vanilla. */
    public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag);
    }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.value : 0; }
    public byte m_128445_(String key) { return number(key).byteValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public void m_128473_(String key) { tags.remove(key); }
    public Set<String> m_128431_() { return tags.keySet(); }

    @Override public byte m_7060_() { return 10; }

    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints Java map form such as {a=1}, not vanilla's SNBT such as {a:1b}.
     */
    @Override public String toString() { return tags.toString(); }
}
