package com.telvetra.braziliandelights.world.block;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Whether a leaf block still hangs on a tree: a log must be reachable from it through a chain of
 * connected leaves, where leaves touching by an edge or a corner count as connected too.
 */
final class ConnectedLeaves {
    /**
     * Number of layers searched. Each layer covers all 26 neighbours, so a log up to 7 blocks away
     * (counting diagonals as one step) can be found.
     */
    private static final int MAX_STEPS = 7;

    private ConnectedLeaves() {
    }

    static boolean reachesLog(BlockGetter level, BlockPos start) {
        Set<BlockPos> seen = new HashSet<>();
        Queue<BlockPos> frontier = new ArrayDeque<>();
        // start is marked seen first, so it is never tested as its own neighbour.
        seen.add(start);
        frontier.add(start);
        for (int step = 0; step < MAX_STEPS && !frontier.isEmpty(); step++) {
            Queue<BlockPos> next = new ArrayDeque<>();
            for (BlockPos pos : frontier) {
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            BlockPos neighbour = pos.m_7918_(dx, dy, dz);
                            // seen is shared by all layers, so each position is read at most once.
                            if (!seen.add(neighbour)) {
                                continue;
                            }
                            BlockState state = level.m_8055_(neighbour);
                            // The log tag is checked first, so a block carrying both tags counts
                            // as a log.
                            if (state.m_204336_(BlockTags.f_13106_)) {
                                return true;
                            }
                            // Only blocks tagged f_13035_ carry the search onward; anything else
                            // ends that branch.
                            if (state.m_204336_(BlockTags.f_13035_)) {
                                next.add(neighbour);
                            }
                        }
                    }
                }
            }
            frontier = next;
        }
        return false;
    }
}
