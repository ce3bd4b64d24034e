// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature: a kind of world feature that places blocks.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * Unlike Minecraft, the codec is ignored.
     */
    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    // Vanilla takes a LevelWriter; LevelAccessor is one.
    protected void m_5974_(LevelAccessor level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
    }
}
