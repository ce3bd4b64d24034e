// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.common.block.UnripeCheeseWheelBlock: ages on random ticks into its ripe wheel.
package umpaz.brewinandchewin.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class UnripeCheeseWheelBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 3);
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D);
    protected final Supplier<Block> ripeCheeseBlock;

    public UnripeCheeseWheelBlock(Supplier<Block> ripeCheeseBlock, BlockBehaviour.Properties properties) {
        super(properties);
        this.ripeCheeseBlock = ripeCheeseBlock;
        m_49959_(m_49966_().m_61124_(AGE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // Each random tick ages the wheel one stage; past the last stage it becomes the ripe wheel.
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        level.m_7731_(pos, age < 3 ? state.m_61124_(AGE, age + 1) : ripeCheeseBlock.get().m_49966_(), 3);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }
}
