// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateHolder: property values of one canonical state.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final Map<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> table;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    public Collection<Property<?>> m_61147_() { return values.keySet(); }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return property.m_61709_().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        @SuppressWarnings("unchecked") S self = (S) this;
        if (current.equals(value)) return self;
        Map<Property<?>, Comparable<?>> wanted = new java.util.HashMap<>(values);
        wanted.put(property, value);
        S state = table.get(wanted);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_);
        return state;
    }

    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        String props = values.entrySet().stream()
                .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue()))
                .collect(Collectors.joining(","));
        return f_61112_ + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
