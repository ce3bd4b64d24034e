// Stand-in for Minecraft's net.minecraft.client.renderer.LevelRenderer: packed light for a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRenderer {
    // No light engine here: open sky everywhere, block light from the block's own emission only.
    public static int m_109537_(BlockGetter level, BlockState state, BlockPos pos) {
        return 15 << 20 | state.m_60791_() << 4;
    }
}
