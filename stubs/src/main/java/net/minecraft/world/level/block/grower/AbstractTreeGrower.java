// Stand-in for Minecraft's net.minecraft.world.level.block.grower.AbstractTreeGrower: grows a sapling into its configured tree feature.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    // Vanilla also takes the ChunkGenerator, which the stand-in host has none of.
    public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // This passes false where vanilla checks for flowers near the sapling.
        return grow(level, m_213888_(random, false), pos, state, random, pos);
    }

    // Looks the key up in the level's configured features, clears the saplings, places at origin, restores them on failure.
    static boolean grow(ServerLevel level, @Nullable ResourceKey<ConfiguredFeature<?, ?>> key, BlockPos origin, BlockState sapling, RandomSource random, BlockPos... saplings) {
        ConfiguredFeature<?, ?> feature = key == null ? null : level.m_9598_().m_175515_(Registries.f_256911_).m_6246_(key);
        if (feature == null) return false;
        // Sets air even if waterlogged; vanilla's single-sapling path leaves the position's fluid
        // block.
        for (BlockPos pos : saplings) level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.place(level, random, origin)) return true;
        for (BlockPos pos : saplings) level.m_7731_(pos, sapling, 4);
        return false;
    }
}
