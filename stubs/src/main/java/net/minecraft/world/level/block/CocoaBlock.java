// Stand-in for Minecraft's net.minecraft.world.level.block.CocoaBlock: the cocoa pod (its settings are copied by the mod's fruit).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike Minecraft's cocoa, this has no age, no facing and no bone meal growth.
 */
public class CocoaBlock extends Block {
    public CocoaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
