// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.block.StoveBlock: a heat source that is lit or not.
package vectorwing.farmersdelight.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * This stub has only the lit state, whereas Farmer's Delight's stove also has a facing and a block
 * entity.
 */
public class StoveBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public StoveBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT);
    }
}
