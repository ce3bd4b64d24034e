/*
 * Grows a passion fruit tree during world generation in a single method: a four-block trunk,
 * leaves that hug the trunk from height 1 up to a cap at height 5, then ripe fruit hanging under
 * the canopy. Every log position is checked before any block is set, so a failed check leaves the
 * world unchanged. After that, leaves and fruit are placed only where there is free space.
 */
package com.telvetra.braziliandelights.world.feature;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.PassionFruitBlock;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class PassionFruitTreeFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Trunk at heights 0 to 3; unlike the leaf spots, each of these must be replaceable.
     */
    private static final int[][] LOGS = {
            {0, 0, 0}, {0, 1, 0}, {0, 2, 0}, {0, 3, 0}
    };

    // x, y, z offsets from the origin and the leaf distance
    private static final int[][] LEAVES = {
            {0, 1, -1, 1}, {-1, 1, 0, 1}, {1, 1, 0, 1}, {0, 1, 1, 1},
            {0, 2, -1, 1}, {-1, 2, 0, 1}, {1, 2, 0, 1}, {0, 2, 1, 1},
            {-1, 3, -1, 2}, {0, 3, -1, 1}, {1, 3, -1, 2},
            {-1, 3, 0, 1}, {1, 3, 0, 1},
            {-1, 3, 1, 2}, {0, 3, 1, 1}, {1, 3, 1, 2},
            {0, 4, -1, 2}, {-1, 4, 0, 2}, {0, 4, 0, 1}, {1, 4, 0, 2},
            {0, 4, 1, 2},
            {0, 5, 0, 2}
    };

    public PassionFruitTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        // The block under the origin must carry the BlockTags.f_144274_ tag.
        if (!level.m_8055_(origin.m_7495_()).m_204336_(BlockTags.f_144274_)) {
            return false;
        }
        for (int[] entry : LOGS) {
            if (!replaceable(level.m_8055_(origin.m_7918_(entry[0], entry[1], entry[2])))) {
                return false;
            }
        }

        for (int[] entry : LOGS) {
            m_5974_(level, origin.m_7918_(entry[0], entry[1], entry[2]), Blocks.f_50004_.m_49966_());
        }
        // Leaf distance comes from the fourth column, e.g. {-1, 3, -1} is two steps from the
        // trunk; blocked spots are skipped. The top leaf at height 5 is never checked up front, so
        // it may be skipped too.
        for (int[] entry : LEAVES) {
            BlockPos pos = origin.m_7918_(entry[0], entry[1], entry[2]);
            if (replaceable(level.m_8055_(pos))) {
                m_5974_(level, pos, ModBlocks.PASSION_FRUIT_LEAVES.get().m_49966_().m_61124_(LeavesBlock.f_54418_, entry[3]).m_61124_(LeavesBlock.f_54419_, false));
            }
        }

        // Hangs ripe fruit in free spots directly below the placed leaves
        List<BlockPos> positions = new ArrayList<>();
        for (int[] entry : LEAVES) {
            // Candidates sit one block below each leaf; for the height-1 ring this is at the
            // origin's height beside the trunk base, so fruit can rest there when that block is
            // air.
            BlockPos pos = origin.m_7918_(entry[0], entry[1] - 1, entry[2]);
            if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60713_(ModBlocks.PASSION_FRUIT_LEAVES.get())) {
                positions.add(pos);
            }
        }
        Collections.shuffle(positions, new Random(context.m_225041_().m_188505_()));
        // Places 2 to 4 fruit at age 4, fewer if fewer spots qualified; with no spots no fruit is
        // placed, but the tree still counts as placed.
        for (int i = 0, count = Math.min(2 + context.m_225041_().m_188503_(3), positions.size()); i < count; i++) {
            level.m_7731_(positions.get(i), ModBlocks.PASSION_FRUIT_CROP.get().m_49966_().m_61124_(PassionFruitBlock.AGE, 4), 2);
        }
        return true;
    }

    /**
     * A block counts as replaceable if it is air or carries either of two block tags.
     */
    private static boolean replaceable(BlockState state) {
        return state.m_60795_() || state.m_204336_(BlockTags.f_278411_) || state.m_204336_(BlockTags.f_13035_);
    }
}
