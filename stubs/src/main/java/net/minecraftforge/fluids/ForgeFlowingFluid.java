// Stand-in for Forge's net.minecraftforge.fluids.ForgeFlowingFluid: a flowing fluid whose parts are given as suppliers.
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends Fluid> flowing;

    protected ForgeFlowingFluid(Properties properties) {
        this.flowing = properties.flowing;
    }

    @Override
    public Fluid m_5615_() {
        return flowing.get();
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }
    }

    /**
     * Forge's Source reports isSource true and amount 8; this one adds nothing.
     */
    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> flowing;

        // The host keeps only the flowing form (m_5615_); the fluid type and still form are not read.
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.flowing = flowing;
        }

        // The host does not simulate fluid flow, so the flow settings are accepted and not kept.
        public Properties slopeFindDistance(int slopeFindDistance) {
            return this;
        }

        public Properties levelDecreasePerBlock(int levelDecreasePerBlock) {
            return this;
        }
    }
}
