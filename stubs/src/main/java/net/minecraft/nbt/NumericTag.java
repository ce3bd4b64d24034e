// Stand-in for Minecraft's net.minecraft.nbt.NumericTag: a number NBT value (byte 1, short 2, int 3, long 4, float 5, double 6).
package net.minecraft.nbt;

/**
 * Concrete here; Minecraft's NumericTag is abstract.
 */
public class NumericTag implements Tag {
    final Number value;
    private final byte id;

    NumericTag(int id, Number value) { this.id = (byte) id; this.value = value; }

    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() { return this; }
    @Override public boolean equals(Object o) { return o instanceof NumericTag t && t.id == id && t.value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
    @Override public String toString() { return String.valueOf(value); }
}
