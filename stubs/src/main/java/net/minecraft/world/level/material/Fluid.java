// Stand-in for Minecraft's net.minecraft.world.level.material.Fluid: a fluid type with its state definition.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> f_76105_;
    private FluidState defaultState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        m_7180_(builder);
        f_76105_ = builder.m_61101_(FluidState::new);
        m_76142_(f_76105_.m_61090_());
    }

    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {}
    protected final void m_76142_(FluidState state) { defaultState = state; }
    public final FluidState m_76145_() { return defaultState; }

    /**
     * Fixed at 0 here, while the game's Fluid leaves the tick delay abstract.
     */
    public int m_6718_(LevelReader level) { return 0; }
    /**
     * Air here, while this method is abstract in the game's Fluid.
     */
    protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }
}
