// Stand-in for Jade's snownee.jade.api.IWailaClientRegistration: takes picked-result blocks and icon providers.
package snownee.jade.api;

import net.minecraft.world.level.block.Block;

public interface IWailaClientRegistration {
    void usePickedResult(Block block);

    void registerBlockIcon(IBlockComponentProvider provider, Class<? extends Block> blockClass);
}
