// Stand-in for Minecraft's net.minecraft.nbt.NbtUtils: block states to and from NBT.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public final class NbtUtils {
    private NbtUtils() {}

    /** {Name: "ns:path", Properties: {name: value...}} */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", String.valueOf(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_())));
        if (!state.m_61148_().isEmpty()) {
            CompoundTag props = new CompoundTag();
            state.m_61148_().forEach((p, v) -> props.m_128359_(p.m_61708_(), ((Property) p).m_6940_((Comparable) v)));
            tag.m_128365_("Properties", props);
        }
        return tag;
    }

    /** Reads a state written by {@link #m_129202_}; unknown names give air, unknown values keep the default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
        if (!tag.m_128425_("Name", 8)) return Blocks.f_50016_.m_49966_();
        // Ignores the blocks argument and reads the global block registry, where vanilla looks the
        // name up through that getter.
        Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(tag.m_128461_("Name")));
        BlockState state = block.m_49966_();
        CompoundTag props = tag.m_128469_("Properties");
        for (String key : props.m_128431_()) {
            Property property = block.m_49965_().m_61081_(key);
            if (property != null) {
                Object value = property.m_6215_(props.m_128461_(key)).orElse(null);
                if (value != null) state = state.m_61124_(property, (Comparable) value);
            }
        }
        return state;
    }
}
