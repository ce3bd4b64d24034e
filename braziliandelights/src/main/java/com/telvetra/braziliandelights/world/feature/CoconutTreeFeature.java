/*
 * Builds a coconut palm from fixed tables: a trunk rising four logs straight and then leaning
 * toward +x and -z, a leaf crown around its top, and 2 or 3 coconuts that replace leaves beside
 * the top log. The soil below origin must carry BlockTags.f_144274_ or be Blocks.f_49992_ or
 * Blocks.f_49993_, and hasRoom must accept every log and leaf cell before anything is written.
 * Table offsets are applied to origin unchanged, so the check and the placement read the same
 * cells.
 */
package com.telvetra.braziliandelights.world.feature;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.CoconutBlock;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class CoconutTreeFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The top log ends at origin + (2, 8, -2); the crown and coconut slots centre on that column.
     */
    private static final int[][] LOGS = {
        {0, 0, 0}, {0, 1, 0}, {0, 2, 0}, {0, 3, 0},
        {1, 4, -1}, {1, 5, -1},
        {2, 6, -2}, {2, 7, -2}, {2, 8, -2}
    };
    /**
     * Rows are {x, y, z, value}, value going into LeavesBlock.f_54418_; the four value-1 rows at
     * height 7 are the cells beside the log at (2, 7, -2).
     */
    private static final int[][] LEAVES = {
        {2, 7, -6, 5}, {2, 7, -5, 4}, {2, 7, -3, 1},
        {-2, 7, -2, 5}, {-1, 7, -2, 4}, {1, 7, -2, 1}, {3, 7, -2, 1}, {5, 7, -2, 4}, {6, 7, -2, 5},
        {2, 7, -1, 1}, {2, 7, 1, 4}, {2, 7, 2, 5},
        {2, 8, -5, 3}, {1, 8, -4, 3}, {2, 8, -4, 2}, {3, 8, -4, 3},
        {0, 8, -3, 3}, {1, 8, -3, 2}, {2, 8, -3, 1}, {3, 8, -3, 2}, {4, 8, -3, 3},
        {-1, 8, -2, 3}, {0, 8, -2, 2}, {1, 8, -2, 1}, {3, 8, -2, 1}, {4, 8, -2, 2}, {5, 8, -2, 3},
        {0, 8, -1, 3}, {1, 8, -1, 2}, {2, 8, -1, 1}, {3, 8, -1, 2}, {4, 8, -1, 3},
        {1, 8, 0, 3}, {2, 8, 0, 2}, {3, 8, 0, 3},
        {2, 8, 1, 3},
        {2, 9, -3, 2}, {1, 9, -2, 2}, {2, 9, -2, 1}, {3, 9, -2, 2}, {2, 9, -1, 2}
    };
    /**
     * Each slot is one of those value-1 leaf cells, which is why placement tests for
     * COCONUT_LEAVES rather than air.
     */
    private static final int[][] COCONUTS = { {1, 7, -2}, {2, 7, -3}, {3, 7, -2}, {2, 7, -1} };

    public CoconutTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        BlockState soil = level.m_8055_(origin.m_7495_());
        if (!(soil.m_204336_(BlockTags.f_144274_) || soil.m_60713_(Blocks.f_49992_) || soil.m_60713_(Blocks.f_49993_)) || !hasRoom(level, origin)) {
            return false;
        }

        for (int[] offset : LOGS) {
            m_5974_(level, origin.m_7918_(offset[0], offset[1], offset[2]), Blocks.f_50002_.m_49966_());
        }
        for (int[] offset : LEAVES) {
            BlockState leaves = ModBlocks.COCONUT_LEAVES.get().m_49966_()
                .m_61124_(LeavesBlock.f_54418_, offset[3])
                .m_61124_(LeavesBlock.f_54419_, false);
            m_5974_(level, origin.m_7918_(offset[0], offset[1], offset[2]), leaves);
        }

        // Shuffle the coconut slots so a random subset of them gets a coconut
        int[] order = {0, 1, 2, 3};
        for (int i = order.length - 1; i > 0; i--) {
            int j = context.m_225041_().m_188503_(i + 1);
            int value = order[i];
            order[i] = order[j];
            order[j] = value;
        }
        // 2 or 3 of the four shuffled slots get a coconut.
        int count = 2 + context.m_225041_().m_188503_(2);
        for (int i = 0; i < count; i++) {
            int[] offset = COCONUTS[order[i]];
            BlockPos coconutPos = origin.m_7918_(offset[0], offset[1], offset[2]);
            // A coconut only replaces a coconut leaf; any other state at the slot is left alone.
            if (level.m_8055_(coconutPos).m_60713_(ModBlocks.COCONUT_LEAVES.get())) {
                m_5974_(level, coconutPos, ModBlocks.COCONUT.get().m_49966_()
                    .m_61124_(CoconutBlock.HARVESTABLE, true)
                    .m_61124_(CoconutBlock.FACING, Direction.Plane.HORIZONTAL.m_235690_(context.m_225041_())));
            }
        }
        return true;
    }

    private static boolean hasRoom(WorldGenLevel level, BlockPos origin) {
        for (int[] offset : LOGS) {
            if (!replaceable(level.m_8055_(origin.m_7918_(offset[0], offset[1], offset[2])))) {
                return false;
            }
        }
        for (int[] offset : LEAVES) {
            if (!replaceable(level.m_8055_(origin.m_7918_(offset[0], offset[1], offset[2])))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The sapling counts as replaceable because it stands at origin, the first LOGS cell, and
     * would otherwise block its own growth.
     */
    private static boolean replaceable(BlockState state) {
        return state.m_60795_()
            || state.m_204336_(BlockTags.f_278411_)
            || state.m_204336_(BlockTags.f_13035_)
            || state.m_60713_(ModBlocks.COCONUT_SAPLING.get());
    }
}
