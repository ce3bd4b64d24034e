// Stand-in for Minecraft's net.minecraft.world.level.block.SimpleWaterloggedBlock: marks a block that can hold water (WATERLOGGED).
package net.minecraft.world.level.block;

/**
 * Vanilla gives this interface default liquid methods, which are left out here.
 */
public interface SimpleWaterloggedBlock {
}
