// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: one state of a fluid.
package net.minecraft.world.level.material;

import java.util.Map;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) { super(fluid, values); }

    public Fluid m_76152_() { return f_61112_; }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(f_61112_); }
    public BlockState m_76188_() { return f_61112_.m_5804_(this); }
}
