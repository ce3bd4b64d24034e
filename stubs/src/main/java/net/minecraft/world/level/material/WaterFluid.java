// Stand-in for Minecraft's net.minecraft.world.level.material.WaterFluid: water, still and flowing.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class WaterFluid extends FlowingFluid {
    @Override public Fluid m_5615_() { return Fluids.f_76193_; }
    @Override public int m_6718_(LevelReader level) { return 5; }
    /**
     * Always the water block's default state, while the game sets the block's level from the fluid
     * state.
     */
    @Override protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_(); }

    public static class Source extends WaterFluid {
    }

    public static class Flowing extends WaterFluid {
        @Override protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }
    }
}
