// Stand-in for Minecraft's net.minecraft.world.level.material.WaterFluid: water, still and flowing.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class WaterFluid extends FlowingFluid {
    @Override public Fluid m_5613_() { return Fluids.f_76192_; }
    @Override public Fluid m_5615_() { return Fluids.f_76193_; }
    @Override public int m_6718_(LevelReader level) { return 5; }
    @Override public Item m_6859_() { return Items.f_42447_; }
    @Override public boolean m_6212_(Fluid fluid) { return fluid == Fluids.f_76193_ || fluid == Fluids.f_76192_; }
    @Override protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_(); }

    public static class Source extends WaterFluid {
        @Override public boolean m_7444_(FluidState state) { return true; }
        @Override public int m_7430_(FluidState state) { return 8; }
    }

    public static class Flowing extends WaterFluid {
        @Override protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }
        @Override public int m_7430_(FluidState state) { return state.m_61143_(f_75948_); }
    }
}
