/*
 * Runs a grill that takes up two blocks side by side: a left half and a right half. Each half's
 * block state holds its facing, which half it is, and whether it is lit. Placing the block sets
 * down the left half, then writes the right half into the neighbouring block, and each half
 * removes itself if its partner no longer matches. Player clicks pass fuel, lighting and food to
 * the GrillBlockEntity at each half, creating a missing entity when needed; fuel is mirrored onto
 * the partner, and lighting goes through the left half. Both halves are lit together, and the
 * client-side particles and sounds depend on LIT.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.world.block.entity.GrillBlockEntity;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.registry.ModParticleTypes;
import vectorwing.farmersdelight.common.registry.ModSounds;

/**
 * A block with a block entity whose two halves work together: the left half holds the fuel and
 * controls burning, and both halves hold food.
 */
public class GrillBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * False on the left half, which is the half placement creates; true on the half written beside
     * it.
     */
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");
    /**
     * Always written to both halves together by setLitForBothHalves, so either half can read it to
     * decide on effects.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    /**
     * The left half stretches to 16 on the x axis and the right half starts at 0, so the two
     * outlines meet at the join. Each outline is seven boxes merged into one: the frame walls, two
     * plates at heights 7 and 14, and two legs.
     */
    private static final VoxelShape NORTH_LEFT_SHAPE = Shapes.m_83124_(
            Block.m_49796_( 1, 7, 1, 16, 16, 2 ),
            Block.m_49796_( 1, 7, 14, 16, 16, 15 ),
            Block.m_49796_( 1, 7, 1, 2, 16, 15 ),
            Block.m_49796_( 2, 7, 2, 16, 8, 14 ),
            Block.m_49796_( 2, 14, 2, 16, 15, 14 ),
            Block.m_49796_( 1, 0, 1, 3, 7, 3 ),
            Block.m_49796_( 1, 0, 13, 3, 7, 15 )
    ).m_83296_();
    private static final VoxelShape NORTH_RIGHT_SHAPE = Shapes.m_83124_(
            Block.m_49796_( 0, 7, 1, 15, 16, 2 ),
            Block.m_49796_( 0, 7, 14, 15, 16, 15 ),
            Block.m_49796_( 14, 7, 1, 15, 16, 15 ),
            Block.m_49796_( 0, 7, 2, 14, 8, 14 ),
            Block.m_49796_( 0, 14, 2, 14, 15, 14 ),
            Block.m_49796_( 13, 0, 1, 15, 7, 3 ),
            Block.m_49796_( 13, 0, 13, 15, 7, 15 )
    ).m_83296_();
    /**
     * Reuses the other outlines as mirror images: a south-facing left half has the same boxes as a
     * north-facing right half. The west pair below is swapped from the east pair in the same way.
     */
    private static final VoxelShape SOUTH_LEFT_SHAPE = NORTH_RIGHT_SHAPE;
    private static final VoxelShape SOUTH_RIGHT_SHAPE = NORTH_LEFT_SHAPE;
    private static final VoxelShape EAST_LEFT_SHAPE = Shapes.m_83124_(
            Block.m_49796_( 1, 7, 1, 2, 16, 16 ),
            Block.m_49796_( 14, 7, 1, 15, 16, 16 ),
            Block.m_49796_( 1, 7, 1, 15, 16, 2 ),
            Block.m_49796_( 2, 7, 2, 14, 8, 16 ),
            Block.m_49796_( 2, 14, 2, 14, 15, 16 ),
            Block.m_49796_( 1, 0, 1, 3, 7, 3 ),
            Block.m_49796_( 13, 0, 1, 15, 7, 3 )
    ).m_83296_();
    private static final VoxelShape EAST_RIGHT_SHAPE = Shapes.m_83124_(
            Block.m_49796_( 1, 7, 0, 2, 16, 15 ),
            Block.m_49796_( 14, 7, 0, 15, 16, 15 ),
            Block.m_49796_( 1, 7, 14, 15, 16, 15 ),
            Block.m_49796_( 2, 7, 0, 14, 8, 14 ),
            Block.m_49796_( 2, 14, 0, 14, 15, 14 ),
            Block.m_49796_( 1, 0, 13, 3, 7, 15 ),
            Block.m_49796_( 13, 0, 13, 15, 7, 15 )
    ).m_83296_();
    private static final VoxelShape WEST_LEFT_SHAPE = EAST_RIGHT_SHAPE;
    private static final VoxelShape WEST_RIGHT_SHAPE = EAST_LEFT_SHAPE;

    public GrillBlock(Properties properties) {
        super(properties);
        // Every property needs a default value here: north facing, left half, unlit.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(RIGHT, false)
                .m_61124_(LIT, false));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GrillBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Items that are not empty and are not one of the three special items count as food. If
        // isEntireGrillFull reports true, they are refused before any other branch runs.
        ItemStack held = player.m_21120_(hand);
        GrillBlockEntity clickedGrill = getOrCreateGrillEntity(level, pos, state);
        if(!held.m_41619_() && !held.m_150930_(Items.f_42409_) && !held.m_150930_(Items.f_42414_) && !held.m_150930_(Items.f_42413_) && clickedGrill != null){
            if(clickedGrill.isEntireGrillFull()){
                return InteractionResult.CONSUME;
            }
        }

        // Lighting branch. It does nothing if the clicked half has no entity, reports zero
        // charcoal, or is already lit.
        if(held.m_150930_(Items.f_42409_)) {
            if (clickedGrill == null || clickedGrill.getCharcoalCount() == 0 || state.m_61143_(LIT)) {
                return InteractionResult.PASS;
            }

            // The world is only changed when f_46443_ is false. The other side just returns the
            // matching result.
            if (!level.f_46443_) {
                // The left half holds the fuel and controls the burning
                BlockPos controllerPos = state.m_61143_(RIGHT) ? pos.m_121945_(partnerDirection(state)) : pos;
                BlockState controllerState = level.m_8055_(controllerPos);
                GrillBlockEntity controller = getOrCreateGrillEntity(level, controllerPos, controllerState);

                // If startBurning refuses, nothing is lit and the item takes no damage.
                if (controller == null || !controller.startBurning()) {
                    return InteractionResult.CONSUME;
                }

                setLitForBothHalves(level, pos, state, true);
                level.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0f, level.f_46441_.m_188501_() * 0.4f + 0.8f);

                // The held item loses one point of durability unless the player's f_35937_ ability
                // flag is set. The callback runs with the hand if the item breaks.
                if (!player.m_150110_().f_35937_) {
                    held.m_41622_(1, player, p -> p.m_21190_(hand));
                }
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Fuel branch for the two fuel items. The side where f_46443_ is true reports success at
        // once and leaves the counts to the other side.
        if(held.m_150930_(Items.f_42414_) || held.m_150930_(Items.f_42413_)) {
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            GrillBlockEntity grill = getOrCreateGrillEntity(level, pos, state);
            if (grill == null) {
                return InteractionResult.CONSUME;
            }
            if (grill.getCharcoalCount() >= GrillBlockEntity.MAX_CHARCOAL) {
                return InteractionResult.CONSUME;
            }

            // Takes only what fits under MAX_CHARCOAL. For example, if the cap were 16 with 10
            // already stored and 20 held, accepted = min(20, 6) = 6.
            int accepted = Math.min(held.m_41613_(), GrillBlockEntity.MAX_CHARCOAL - grill.getCharcoalCount());
            grill.addFuel(held.m_41720_(), accepted);
            // The partner's entity receives copyFuelFrom with the clicked half. That way either
            // half can pass the charcoal check in the lighting branch.
            BlockPos partnerPos = pos.m_121945_(partnerDirection(state));
            BlockState partnerState = level.m_8055_(partnerPos);
            GrillBlockEntity partner = getOrCreateGrillEntity(level, partnerPos, partnerState);
            if (partner != null) {
                partner.copyFuelFrom(grill);
            }
            if (!player.m_150110_().f_35937_) {
                // The stack shrinks by exactly the accepted amount, so any extra stays in the
                // player's hand.
                held.m_41774_(accepted);
            }
            return InteractionResult.CONSUME;
        }

        // Every branch below needs an entity at the clicked position.
        if (clickedGrill == null) {
            return InteractionResult.PASS;
        }

        // Empty hand: takes food back from the slot under the hit point. It passes if the grill is
        // empty or that slot is empty, so the click can fall through to other handlers.
        if (held.m_41619_()) {
            if (!clickedGrill.hasCookingItems()) {
                return InteractionResult.PASS;
            }
            int clickedSlot = clickedFoodSlot(state, pos, hit);
            if (clickedGrill.getCookingItem(clickedSlot).m_41619_()) {
                return InteractionResult.PASS;
            }
            if (!level.f_46443_) {
                ItemStack removed = clickedGrill.takeFood(clickedSlot);
                // The hand is empty here, so giving the removed stack to it loses nothing.
                if (!removed.m_41619_() && !player.m_150110_().f_35937_) {
                    player.m_21008_(hand, removed);
                }
                level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7f, 1.0f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // A refused item gets a short message on the action bar. It still returns CONSUME so the
        // item is not used some other way.
        if (!clickedGrill.canGrillItem(held)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237113_("This can't be grilled..."), true);
            }
             return InteractionResult.CONSUME;
        }
        if (clickedGrill.isCookingAreaFull()) {
             return InteractionResult.CONSUME;
        }
        // placeFood decides whether the item was taken. The held stack only shrinks by one when it
        // returns true.
        if (!level.f_46443_ && clickedGrill.placeFood(held)) {
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
            // The sizzle sound and a burst of 5 steam particles only play when this half is lit.
            if (state.m_61143_(LIT)) {
                level.m_5594_(null, pos, ModSounds.BLOCK_SKILLET_ADD_FOOD.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ModParticleTypes.STEAM.get(), pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5, 5, 0.18, 0.04, 0.18, 0.01);
                }
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // Picks the food slot on the side of the grill's width where the hit landed
    private static int clickedFoodSlot(BlockState state, BlockPos pos, BlockHitResult hit) {
        Direction width = state.m_61143_(FACING).m_122427_();
        double localX = hit.m_82450_().f_82479_ - pos.m_123341_() - 0.5D;
        double localZ = hit.m_82450_().f_82481_ - pos.m_123343_() - 0.5D;
        double lateral = localX * width.m_122429_() + localZ * width.m_122431_();
        double midpoint = state.m_61143_(RIGHT) ? -0.1D : 0.1D;
        return lateral < midpoint ? 0 : 1;
    }

    @Nullable
    private static GrillBlockEntity getGrillEntity(Level level, BlockPos pos, BlockState state) {
        // Checks the state that was passed in, not the level's state. A caller with an old state
        // can therefore still get an entity back.
        if (!(state.m_60734_() instanceof GrillBlock) || !(level.m_7702_(pos) instanceof GrillBlockEntity grill)) {
            return null;
        }
        return grill;
    }

    @Nullable
    private static GrillBlockEntity getOrCreateGrillEntity(Level level, BlockPos pos, BlockState state) {
        GrillBlockEntity grill = getGrillEntity(level, pos, state);
        if (grill != null) {
            return grill;
        }
        if (state.m_60734_() instanceof GrillBlock) {
            GrillBlockEntity created = new GrillBlockEntity(pos, state);
            level.m_151523_(created);
            return created;
        }
        return null;
    }

    /**
     * The left half's partner lies in the FACING m_122427_ direction, which is where placement
     * writes the right half. The right half uses m_122424_ of that direction.
     */
    private static Direction partnerDirection(BlockState state) {
        Direction right = state.m_61143_(FACING).m_122427_();
        return state.m_61143_(RIGHT) ? right.m_122424_() : right;
    }

    /**
     * The partner is only updated when it holds the same block, so lighting a half that has lost
     * its partner changes only that half.
     */
    private static void setLitForBothHalves(Level level, BlockPos pos, BlockState state, boolean lit) {
        level.m_7731_(pos, state.m_61124_(LIT, lit), 3);
        BlockPos partnerPos = pos.m_121945_(partnerDirection(state));
        BlockState partnerState = level.m_8055_(partnerPos);
        if (partnerState.m_60713_(state.m_60734_())) {
            level.m_7731_(partnerPos, partnerState.m_61124_(LIT, lit), 3);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The crackle sound plays only from the left half, on about one call in ten, so a lit pair
        // plays it once and not twice.
        if (state.m_61143_(LIT) && !state.m_61143_(RIGHT) && random.m_188503_(10) == 0) {
            level.m_245747_(pos, SoundEvents.f_11784_, SoundSource.BLOCKS, 0.5f + random.m_188501_(), random.m_188501_() * 0.7f + 0.6f, false);
        }
        // Steam rises on about 20% of calls, and only while something is cooking.
        if (state.m_61143_(LIT) && level.m_7702_(pos) instanceof GrillBlockEntity grill && grill.hasCookingItems() && random.m_188501_() < 0.2f) {
            level.m_7106_(ModParticleTypes.STEAM.get(), pos.m_123341_() + 0.3 + random.m_188500_() * 0.4D, pos.m_123342_() + 1.02D, pos.m_123343_() + 0.3 + random.m_188500_() * 0.4D, 0.0D, random.m_188499_() ? 0.015D : 0.005D, 0.0D);
        }
        if (state.m_61143_(LIT)) {
            // Particles come from a random point between 0.2 and 0.8 across the block and between
            // 0.72 and 0.90 up. A second, flame particle is added at the same point 60% of the
            // time.
            double x = pos.m_123341_() + 0.2D + random.m_188500_() * 0.6D;
            double z = pos.m_123343_() + 0.2D + random.m_188500_() * 0.6D;
            double y = pos.m_123342_() + 0.72D + random.m_188500_() * 0.18D;
            level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0D, 0.0D, 0.0D);
            if (random.m_188501_() < 0.6f) {
                level.m_7106_(ModParticles.GRILL_FLAME.get(), x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement always gives a left half. It returns null, cancelling placement, when the
        // block beside it in the m_122427_ direction will not accept the placement context through
        // m_60629_.
        Direction facing = context.m_8125_().m_122424_();
        BlockPos otherPos = context.m_8083_().m_121945_(facing.m_122427_());
        if (!context.m_43725_().m_8055_(otherPos).m_60629_(context)) {
            return null;
        }
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(RIGHT, false);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Writes the right half beside the left half. It copies the left half's state with RIGHT
        // set, so facing and LIT match.
        BlockPos otherPos = pos.m_121945_(state.m_61143_(FACING).m_122427_());
        level.m_7731_(otherPos, state.m_61124_(RIGHT, true), 3);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Applies when f_46443_ is false and player.m_7500_() is true. Charcoal on both halves is
        // set to zero first, so the fuel drop in m_6810_ skips its count check and no fuel comes
        // out. Both positions are then cleared directly and the usual break handling is skipped.
        if (!level.f_46443_ && player.m_7500_()) {
            BlockPos otherPos = pos.m_121945_(partnerDirection(state));
            if (level.m_7702_(pos) instanceof GrillBlockEntity grill) {
                grill.setCharcoalCount(0);
            }
            if (level.m_7702_(otherPos) instanceof GrillBlockEntity otherGrill) {
                otherGrill.setCharcoalCount(0);
            }
            BlockState otherState = level.m_8055_(otherPos);
            if (otherState.m_60713_(this)) {
                level.m_7731_(otherPos, Blocks.f_50016_.m_49966_(), 34);
            }
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 34);
            return;
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // This runs only when the block is replaced by a different block, not when a property
        // changes. Each half drops its own cooking items.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_ && level.m_7702_(pos) instanceof GrillBlockEntity grill) {
            grill.dropCookingItems();
        }
        // Fuel only drops from the left half, which holds the fuel. Each of the two fuel items
        // drops in the amount its getter reports.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_ && !state.m_61143_(RIGHT) && level.m_7702_(pos) instanceof GrillBlockEntity charcoalGrill && charcoalGrill.getCharcoalCount() > 0) {
            if (charcoalGrill.getStoredCharcoalCount() > 0) {
                Block.m_49840_(level, pos, new ItemStack(Items.f_42414_, charcoalGrill.getStoredCharcoalCount()));
            }
            if (charcoalGrill.getCoalCount() > 0) {
                Block.m_49840_(level, pos, new ItemStack(Items.f_42413_, charcoalGrill.getCoalCount()));
            }
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the side where f_46443_ is false gets a ticker. m_152132_ gives null unless the
        // entity type matches ModBlockEntities.GRILL.
        if (level.f_46443_) {
            return null;
        }
        return m_152132_(type, ModBlockEntities.GRILL.get(), (tickLevel, tickPos, tickState, tickEntity) ->
                GrillBlockEntity.tick(tickLevel, tickPos, tickState, tickEntity));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Drops one of this block only when the LootContextParams f_81455_ entity is a Player
        // whose m_7500_() is false. Every other breaker, including none, gets an empty list.
        Entity breaker = builder.m_287159_(LootContextParams.f_81455_);
        if (breaker instanceof Player player && !player.m_7500_()) {
            return Collections.singletonList(new ItemStack(this));
        }
        return Collections.emptyList();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only the partner position is checked. This half replaces itself with the Blocks.f_50016_
        // default state if that neighbour is a different block, faces another way, or is the same
        // kind of half. For example, a north-facing left half stays next to a north-facing right
        // half but removes itself next to another left half.
        if (direction == partnerDirection(state) && (!neighborState.m_60713_(this) || neighborState.m_61143_(FACING) != state.m_61143_(FACING) || neighborState.m_61143_(RIGHT) == state.m_61143_(RIGHT))) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean right = state.m_61143_(RIGHT);
        return switch (state.m_61143_(FACING)) {
            case NORTH -> right ? NORTH_RIGHT_SHAPE : NORTH_LEFT_SHAPE;
            case SOUTH -> right ? SOUTH_RIGHT_SHAPE : SOUTH_LEFT_SHAPE;
            case EAST -> right ? EAST_RIGHT_SHAPE : EAST_LEFT_SHAPE;
            case WEST -> right ? WEST_RIGHT_SHAPE : WEST_LEFT_SHAPE;
            // Fallback outline for any FACING value not handled above.
            default -> NORTH_LEFT_SHAPE;
        };
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated. RIGHT and LIT stay as they are.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Turns the mirror into a rotation with m_54846_ and reuses the rotation method.
        return this.m_6843_(state, mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the defaults set in the constructor
        // could not be written.
        builder.m_61104_(FACING, RIGHT, LIT);
    }
}
