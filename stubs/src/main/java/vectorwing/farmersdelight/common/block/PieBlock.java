// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.block.PieBlock: a pie eaten a bite at a time or cut with a knife.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import vectorwing.farmersdelight.common.tag.ModTags;
import vectorwing.farmersdelight.common.utility.ItemUtils;

/**
 * This stub has no survival check and no comparator output, whereas Farmer's Delight's pie breaks
 * without a solid block below and gives a comparator signal from its remaining bites.
 */
public class PieBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 4.0D, 14.0D);
    public final Supplier<Item> pieSlice;

    public PieBlock(BlockBehaviour.Properties properties, Supplier<Item> pieSlice) {
        super(properties);
        this.pieSlice = pieSlice;
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(BITES, 0));
    }

    public ItemStack getPieSliceItem() {
        return new ItemStack(pieSlice.get());
    }

    public int getMaxBites() {
        return 4;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return player.m_21120_(hand).m_204117_(ModTags.KNIVES) ? cutSlice(level, pos, state, player) : consumeBite(level, pos, state, player);
    }

    protected InteractionResult consumeBite(Level level, BlockPos pos, BlockState state, Player player) {
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            player.m_5584_(level, getPieSliceItem());
            takeBite(level, pos, state);
            level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F, 0.8F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    protected InteractionResult cutSlice(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            takeBite(level, pos, state);
            Direction toward = player.m_6350_().m_122424_();
            ItemUtils.spawnItemEntity(level, getPieSliceItem(), pos.m_123341_() + 0.5D, pos.m_123342_() + 0.3D, pos.m_123343_() + 0.5D,
                    toward.m_122429_() * 0.15D, 0.05D, toward.m_122431_() * 0.15D);
            level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.PLAYERS, 0.8F, 0.8F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    private void takeBite(Level level, BlockPos pos, BlockState state) {
        int bites = state.m_61143_(BITES);
        if (bites < getMaxBites() - 1) {
            level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
        } else {
            level.m_7471_(pos, false);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }
}
