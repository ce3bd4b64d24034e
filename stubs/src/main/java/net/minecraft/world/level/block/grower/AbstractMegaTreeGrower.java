// Stand-in for Minecraft's net.minecraft.world.level.block.grower.AbstractMegaTreeGrower: a 2x2 of saplings grows the mega tree.
package net.minecraft.world.level.block.grower;

import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);

    @Override
    public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        for (int i = 0; i >= -1; i--) {
            for (int j = 0; j >= -1; j--) {
                BlockPos corner = pos.m_7918_(i, 0, j);
                BlockPos[] square = {corner, corner.m_7918_(1, 0, 0), corner.m_7918_(0, 0, 1), corner.m_7918_(1, 0, 1)};
                if (Arrays.stream(square).allMatch(p -> level.m_8055_(p).m_60713_(state.m_60734_())))
                    return grow(level, m_213566_(random), corner, state, random, square);
            }
        }
        return super.m_213817_(level, pos, state, random);
    }
}
