/*
 * Builds a banana plant on a block tagged BlockTags.f_144274_: a straight trunk of 5 to 7 logs, a
 * fixed leaf canopy raised by the extra trunk height, then 2 or 3 fruit bunches and vines. hasRoom
 * tests every trunk and leaf cell before any write, so a failed check leaves the world untouched.
 * Bunches and vines are outside that check and are only written into air.
 */
package com.telvetra.braziliandelights.world.feature;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.BananaBunchBlock;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class BananaTreeFeature extends Feature<NoneFeatureConfiguration> {
    private static final int MIN_TRUNK_HEIGHT = 5;
    private static final int TRUNK_HEIGHT_VARIANTS = 3;
    /**
     * Rows are {x, y, z, value}; leafPos shifts x by +1 and y by -1 and adds canopyOffset, and
     * value goes into LeavesBlock.f_54418_. On a 6-high trunk, {-1, 4, -2, 3} lands at origin +
     * (0, 4, -2).
     */
    private static final int[][] LEAVES = {
        {-1, 4, -2, 3}, {-3, 4, 0, 3}, {1, 4, 0, 3}, {-1, 4, 2, 3},
        {-1, 5, -2, 2}, {-1, 5, -1, 1}, {-3, 5, 0, 2}, {-2, 5, 0, 1}, {0, 5, 0, 1}, {1, 5, 0, 2}, {-1, 5, 1, 1}, {-1, 5, 2, 2},
        {-3, 6, -2, 7}, {1, 6, -2, 7},
        {-2, 6, -1, 3}, {-1, 6, -1, 2}, {0, 6, -1, 3}, {-2, 6, 0, 2}, {-1, 6, 0, 1}, {0, 6, 0, 2}, {-2, 6, 1, 3}, {-1, 6, 1, 2}, {0, 6, 1, 3},
        {-3, 6, 2, 7}, {1, 6, 2, 7},
        {-2, 7, -2, 5}, {0, 7, -2, 5}, {-3, 7, -1, 5}, {-2, 7, -1, 4}, {0, 7, -1, 4}, {1, 7, -1, 5}, {-1, 7, 0, 2}, {-3, 7, 1, 5}, {-2, 7, 1, 4}, {0, 7, 1, 4}, {1, 7, 1, 5}, {-2, 7, 2, 5}, {0, 7, 2, 5},
        {-2, 8, -1, 5}, {0, 8, -1, 5}, {-2, 8, 1, 5}, {0, 8, 1, 5}
    };
    /**
     * With the same shift as leafPos these sit at height 3 + canopyOffset on the four horizontal
     * sides of the trunk, e.g. {-1, 4, -1} becomes origin + (0, 3, -1).
     */
    private static final int[][] BANANA_BUNCHES = { {-1, 4, -1}, {-2, 4, 0}, {0, 4, 0}, {-1, 4, 1} };

    public BananaTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        int trunkHeight = MIN_TRUNK_HEIGHT + context.m_225041_().m_188503_(TRUNK_HEIGHT_VARIANTS);
        // 0, 1 or 2; lifting the canopy by it keeps leaf {-1, 6, 0} one block above the top log at
        // trunkHeight - 1.
        int canopyOffset = trunkHeight - MIN_TRUNK_HEIGHT;
        if (!level.m_8055_(origin.m_7495_()).m_204336_(BlockTags.f_144274_) || !hasRoom(level, origin, trunkHeight, canopyOffset)) {
            return false;
        }

        BlockState trunk = Blocks.f_50002_.m_49966_();
        for (int y = 0; y < trunkHeight; y++) {
            m_5974_(level, origin.m_6630_(y), trunk);
        }
        for (int[] offset : LEAVES) {
            BlockState leaves = ModBlocks.BANANA_LEAVES.get().m_49966_()
                .m_61124_(LeavesBlock.f_54418_, offset[3])
                .m_61124_(LeavesBlock.f_54419_, false);
            m_5974_(level, leafPos(origin, offset, canopyOffset), leaves);
        }

        // Shuffle the bunch slots so a random subset of them gets a bunch
        int[] bunchOrder = {0, 1, 2, 3};
        for (int i = bunchOrder.length - 1; i > 0; i--) {
            // Fisher-Yates: drawing below i + 1 makes each of the 24 orders equally likely.
            int swapWith = context.m_225041_().m_188503_(i + 1);
            int value = bunchOrder[i];
            bunchOrder[i] = bunchOrder[swapWith];
            bunchOrder[swapWith] = value;
        }
        // 2 or 3, taken from the front of the shuffled order.
        int bunchCount = 2 + context.m_225041_().m_188503_(2);
        for (int i = 0; i < bunchCount; i++) {
            int[] offset = BANANA_BUNCHES[bunchOrder[i]];
            BlockPos bunchPos = origin.m_7918_(offset[0] + 1, offset[1] - 1 + canopyOffset, offset[2]);
            // An occupied slot just yields one bunch fewer; the tree still counts as placed.
            if (level.m_8055_(bunchPos).m_60795_()) {
                m_5974_(level, bunchPos, ModBlocks.BANANA_BUNCH.get().m_49966_().m_61124_(BananaBunchBlock.AGE, 4));
            }
        }
        // The box spans (-3, 0, -3) to (3, 8 + canopyOffset, 3) around origin, enclosing all
        // leaves (x and z within -2..2, top at 7 + canopyOffset).
        JungleTreeVines.decorate(level, context.m_225041_(), origin.m_7918_(-3, 0, -3), origin.m_7918_(3, 8 + canopyOffset, 3));
        return true;
    }

    private static boolean hasRoom(WorldGenLevel level, BlockPos origin, int trunkHeight, int canopyOffset) {
        for (int y = 0; y < trunkHeight; y++) {
            if (!replaceable(level.m_8055_(origin.m_6630_(y)))) {
                return false;
            }
        }
        for (int[] offset : LEAVES) {
            BlockPos pos = leafPos(origin, offset, canopyOffset);
            if (!replaceable(level.m_8055_(pos))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shared by hasRoom and m_142674_ so checked and written canopy cells match.
     */
    private static BlockPos leafPos(BlockPos origin, int[] offset, int canopyOffset) {
        return origin.m_7918_(offset[0] + 1, offset[1] - 1 + canopyOffset, offset[2]);
    }

    private static boolean replaceable(BlockState state) {
        return state.m_60795_() || state.m_204336_(BlockTags.f_278411_) || state.m_204336_(BlockTags.f_13035_);
    }
}
