// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.common.block.CheeseWheelBlock: a wheel cut into wedges with a knife.
package umpaz.brewinandchewin.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import vectorwing.farmersdelight.common.tag.ModTags;

public class CheeseWheelBlock extends Block {
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 0, 3);
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D);
    protected final Supplier<Item> cheeseWedgeType;

    public CheeseWheelBlock(Supplier<Item> cheeseWedgeType, BlockBehaviour.Properties properties) {
        super(properties);
        this.cheeseWedgeType = cheeseWedgeType;
        m_49959_(m_49966_().m_61124_(SERVINGS, 3));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // A knife cuts one wedge off; the last wedge takes the block with it.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!player.m_21120_(hand).m_204117_(ModTags.KNIVES)) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            m_49840_(level, pos, new ItemStack(cheeseWedgeType.get()));
            level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.PLAYERS, 0.8F, 0.8F);
            int servings = state.m_61143_(SERVINGS);
            if (servings > 0) {
                level.m_7731_(pos, state.m_61124_(SERVINGS, servings - 1), 3);
            } else {
                level.m_7471_(pos, false);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SERVINGS);
    }
}
