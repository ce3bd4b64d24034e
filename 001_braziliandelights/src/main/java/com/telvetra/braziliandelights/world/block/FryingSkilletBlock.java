package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.world.block.entity.FryingSkilletBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.block.SkilletBlock;
import vectorwing.farmersdelight.common.registry.ModSounds;

public class FryingSkilletBlock extends SkilletBlock {

    private static final VoxelShape FRYING_SKILLET_SHAPE =
            Block.m_49796_(1.0, 0.0, 1.0, 15.0, 6.0, 15.0);
    private static final VoxelShape FRYING_SKILLET_SHAPE_WITH_TRAY =
            Shapes.m_83110_(FRYING_SKILLET_SHAPE, Block.m_49796_(0.0, -1.0, 0.0, 16.0, 0.0, 16.0));

    public FryingSkilletBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(SkilletBlock.SUPPORT) ? FRYING_SKILLET_SHAPE_WITH_TRAY : FRYING_SKILLET_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof FryingSkilletBlockEntity skillet) {
            ItemStack heldStack = player.m_21120_(hand);
            if (heldStack.m_150930_(ModItems.OIL.get()) && !skillet.hasOil()) {
                if (!level.f_46443_) {
                    skillet.addOil();
                    if (!player.m_150110_().f_35937_) {
                        heldStack.m_41774_(1);
                    }
                    level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 0.8F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (level.f_46443_) {
                return InteractionResult.CONSUME;
            } else {
                EquipmentSlot handSlot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
                if (heldStack.m_41619_()) {
                    ItemStack cookedStack = skillet.removeItem();
                    if (!cookedStack.m_41619_() && !player.m_150110_().f_35937_) {
                        player.m_8061_(handSlot, cookedStack);
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    ItemStack remaining = skillet.addItemToCook(heldStack);
                    if (remaining.m_41613_() != heldStack.m_41613_()) {
                        if (!player.m_150110_().f_35937_) {
                            player.m_8061_(handSlot, remaining);
                        }
                        level.m_5594_(null, pos,
                                skillet.isOnStove() ? ModSounds.BLOCK_SKILLET_ADD_FOOD.get() : SoundEvents.f_12028_,
                                SoundSource.BLOCKS, skillet.isOnStove() ? 0.8F : 0.7F, 1.0F);
                        return InteractionResult.SUCCESS;
                    }
                    return InteractionResult.CONSUME;
                }
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof FryingSkilletBlockEntity skillet) {
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), skillet.getStoredStack());
            }
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource rand) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof FryingSkilletBlockEntity skillet && skillet.isHeated()) {
            if (skillet.hasOil() && rand.m_188501_() < 0.35F) {
                level.m_7106_(ModParticles.OIL_BUBBLE.get(),
                        pos.m_123341_() + 0.25 + rand.m_188500_() * 0.5,
                        pos.m_123342_() + 0.34,
                        pos.m_123343_() + 0.25 + rand.m_188500_() * 0.5,
                        0.0, 0.015, 0.0);
            }
            if (skillet.isCooking() && rand.m_188501_() < 0.2F) {
                level.m_7106_(ParticleTypes.f_123777_,
                        pos.m_123341_() + 0.3 + rand.m_188500_() * 0.4,
                        pos.m_123342_() + 0.2,
                        pos.m_123343_() + 0.3 + rand.m_188500_() * 0.4,
                        0.0, 0.01, 0.0);
            }
            if ((skillet.isCooking() || skillet.hasOil()) && rand.m_188503_(10) == 0) {
                level.m_245747_(pos, ModSounds.BLOCK_SKILLET_SIZZLE.get(), SoundSource.BLOCKS,
                        0.4F, 0.9F + rand.m_188501_() * 0.2F, false);
            }
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FryingSkilletBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        return level.f_46443_ ? null :
                m_152132_(blockEntityType, ModBlockEntities.FRYING_SKILLET.get(),
                        (levelPtr, pos, stateptr, skillet) -> FryingSkilletBlockEntity.cookingTick(levelPtr, pos, stateptr, (FryingSkilletBlockEntity) skillet));
    }
}
