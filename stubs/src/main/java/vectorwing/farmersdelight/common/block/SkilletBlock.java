// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.block.SkilletBlock: facing, waterloggable skillet with tray support.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import vectorwing.farmersdelight.common.tag.ModTags;

/**
 * This stub is abstract and has no block entity, shape or use handling, whereas Farmer's Delight's
 * skillet is a concrete block that makes its own block entity and cooks the items placed on it.
 */
public abstract class SkilletBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty SUPPORT = BooleanProperty.m_61465_("support");

    public SkilletBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(SUPPORT, false).m_61124_(WATERLOGGED, false));
    }

    // Cooking time on a skillet: a fifth of the recipe's whole seconds, at least 3 s, at most the recipe's time.
    public static int getSkilletCookingTime(int originalCookingTime, int fireAspectLevel) {
        int seconds = (originalCookingTime > 0 ? originalCookingTime : 600) / 20;
        float reduction = 0.2F - fireAspectLevel * 0.05F;
        return Math.min(Math.max((int) (seconds * reduction) * 20, 60), originalCookingTime);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        return m_49966_().m_61124_(FACING, context.m_8125_())
                .m_61124_(SUPPORT, needsTray(context.m_43725_(), pos))
                .m_61124_(WATERLOGGED, context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return direction == Direction.DOWN ? state.m_61124_(SUPPORT, needsTray(level, pos))
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, SUPPORT, WATERLOGGED);
    }

    private static boolean needsTray(BlockGetter level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_204336_(ModTags.TRAY_HEAT_SOURCES);
    }
}
