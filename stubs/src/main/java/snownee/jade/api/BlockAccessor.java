// Stand-in for Jade's snownee.jade.api.BlockAccessor: the block being looked at.
package snownee.jade.api;

import javax.annotation.Nullable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockAccessor {
    Block getBlock();

    @Nullable
    BlockEntity getBlockEntity();
}
