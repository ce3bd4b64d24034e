// Stand-in for Minecraft's net.minecraft.world.level.block.FlowerBlock: a flower plant.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends BushBlock {
    /**
     * This stub drops the stew effect and its duration.
     */
    public FlowerBlock(MobEffect suspiciousStewEffect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
