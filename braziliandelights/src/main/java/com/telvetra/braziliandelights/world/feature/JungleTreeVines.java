/*
 * Hangs vines on a finished tree: it scans every position in a box and grows vines from the
 * horizontal neighbours of blocks carrying BlockTags.f_13106_ or BlockTags.f_13035_.
 */
package com.telvetra.braziliandelights.world.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;

final class JungleTreeVines {
    private JungleTreeVines() {
    }

    /**
     * For a BlockTags.f_13106_ block each side gets a one-block vine with chance 2 in 3; for
     * BlockTags.f_13035_ the chance is 1 in 8 and the length 1 to 4. Sides are drawn in
     * Direction.Plane.HORIZONTAL order.
     */
    static void decorate(WorldGenLevel level, RandomSource random, BlockPos min, BlockPos max) {
        for (BlockPos source : BlockPos.m_121940_(min, max)) {
            BlockState state = level.m_8055_(source);
            if (state.m_204336_(BlockTags.f_13106_)) {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    if (random.m_188503_(3) != 0) {
                        placeAttached(level, source.m_121945_(direction), direction.m_122424_(), 1);
                    }
                }
            } else if (state.m_204336_(BlockTags.f_13035_)) {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    if (random.m_188503_(8) == 0) {
                        placeAttached(level, source.m_121945_(direction), direction.m_122424_(), 1 + random.m_188503_(4));
                    }
                }
            }
        }
    }

    // Places a vine column hanging down from start, stopping at the first non-air block
    private static void placeAttached(WorldGenLevel level, BlockPos start, Direction attachedFace, int length) {
        // decorate passes the opposite of its step direction, so the vine attaches on the face
        // toward the source block.
        BlockState vine = Blocks.f_50191_.m_49966_().m_61124_(VineBlock.m_57883_(attachedFace), true);
        BlockPos.MutableBlockPos cursor = start.m_122032_();
        for (int i = 0; i < length && level.m_8055_(cursor).m_60795_(); i++) {
            level.m_7731_(cursor, vine, 2);
            cursor.m_122173_(Direction.DOWN);
        }
    }
}
