// Stand-in for Minecraft's net.minecraft.nbt.ListTag: a list of NBT values.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override public Tag get(int i) { return list.get(i); }
    @Override public Tag set(int i, Tag t) { return list.set(i, t); }
    @Override public void add(int i, Tag t) { list.add(i, t); }
    @Override public Tag remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    @Override public byte m_7060_() { return 9; }

    @Override public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }
}
