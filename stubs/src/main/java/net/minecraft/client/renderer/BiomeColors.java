// Stand-in for Minecraft's net.minecraft.client.renderer.BiomeColors: tints of the one (plains) biome.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class BiomeColors {
    public static int m_108811_(BlockGetter level, BlockPos pos) {
        return 0x3F76E4;
    }

    public static int m_108804_(BlockGetter level, BlockPos pos) {
        return 0x77AB2F;
    }
}
