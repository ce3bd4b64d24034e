/*
 * Food tray holding three servings that a player collects one bowl at a time. Placement turns it
 * to face the player. Each right-click with a bowl on the server hands out one
 * INTERNATIONAL_SHRIMP_BOWL and raises BITES. After the third serving the tray is replaced with
 * the plain wooden tray block. BITES also picks a shape that gets lower as servings are taken, and
 * that shape is used for both outline and collision.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * International Shrimp Tray — a wooden tray holding three servings of shrimp.
 * Right-click with a bowl: give INTERNATIONAL_SHRIMP_BOWL, removing one serving per interaction.
 * Once all servings are removed the block reverts to Wooden Tray.
 */
public class InternationalShrimpTrayBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * The value counts servings already taken. Use replaces the block with the wooden tray at 2,
     * so a click only ever sees 0, 1 or 2.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    // Tray shape plus the shrimp, lower for each serving taken
    private static final VoxelShape FULL_SHAPE = Shapes.m_83110_(WoodenTrayBlock.SHAPE,
            Block.m_49796_(2, 1, 2, 14, 7.5, 14)).m_83296_();
    /**
     * Each serving taken lowers the shrimp top by one pixel: 7.5 when full, then 6.5, then 5.5.
     * optimize() merges the union with the tray into a simpler shape.
     */
    private static final VoxelShape ONE_SERVING_REMOVED_SHAPE = Shapes.m_83110_(WoodenTrayBlock.SHAPE,
            Block.m_49796_(2, 1, 2, 14, 6.5, 14)).m_83296_();
    private static final VoxelShape TWO_SERVINGS_REMOVED_SHAPE = Shapes.m_83110_(WoodenTrayBlock.SHAPE,
            Block.m_49796_(2, 1, 2, 14, 5.5, 14)).m_83296_();

    public InternationalShrimpTrayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BITES, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is the opposite of the player's horizontal look direction, so the tray's front
        // faces whoever placed it.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                    InteractionHand hand, BlockHitResult hit) {
        int bites = state.m_61143_(BITES);
        ItemStack heldStack = player.m_21120_(hand);

        if (bites == 3) {
            return InteractionResult.PASS;
        }

        // Any held item other than an empty bowl gets an action-bar hint from the server (the true
        // flag) naming the bowl. The click is still reported as handled, so the held item does not
        // act on the tray.
        if (!heldStack.m_150930_(Items.f_42399_)) { // empty bowl
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237110_(
                        "block.brazilian_delights.international_shrimp_tray.use_container",
                        Items.f_42399_.m_41466_()), true);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (!level.f_46443_) {
            ItemStack servingStack = new ItemStack(ModItems.INTERNATIONAL_SHRIMP_BOWL.get());

            // A creative player keeps the bowl; the serving goes into the inventory and is dropped
            // at the player if the inventory is full.
            if (player.m_150110_().f_35937_) {
                if (!player.m_150109_().m_36054_(servingStack)) {
                    player.m_36176_(servingStack, false);
                }
            } else {
                // Otherwise ItemUtils shrinks the held bowl stack by one. If the stack runs out
                // the serving takes its place in the hand; if not, the serving goes to the
                // inventory or is dropped.
                player.m_21008_(hand, ItemUtils.m_41813_(heldStack, player, servingStack));
            }

            level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1.0F, 1.0F);

            // Trace: bites 0 → 1 → 2 on the first two servings, and at 2 the third serving turns
            // the block into the wooden tray, so exactly three bowls are filled.
            if (bites == 2) {
                level.m_7731_(pos, ModBlocks.WOODEN_TRAY.get().m_49966_(), 3);
            } else {
                level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any BITES value other than 1 or 2 falls to the full shape, which covers 0 and the
        // otherwise unused 3.
        return switch (state.m_61143_(BITES)) {
            case 1 -> ONE_SERVING_REMOVED_SHAPE;
            case 2 -> TWO_SERVINGS_REMOVED_SHAPE;
            default -> FULL_SHAPE;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Collision matches the outline, so entities stand on the shrimp's current height.
        return m_5940_(state, level, pos, context);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }
}
