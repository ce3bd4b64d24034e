/*
 * A skillet block whose FryingSkilletBlockEntity can hold oil as well as one stored stack.
 * Right-clicks are matched in a fixed order: oil goes in, fresh or used oil comes out, and used
 * oil blocks frying. Only after those checks does an empty hand take the stored stack or a held
 * stack get offered to addItemToCook. Changes to the entity happen only when f_46443_ is false,
 * and so does the cookingTick ticker. m_214162_ reads the entity's isHeated, hasOil and isCooking
 * to spawn bubbles, steam and sizzle sounds. Removal drops the stored stack.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.world.block.entity.FryingSkilletBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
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
import vectorwing.farmersdelight.common.registry.ModParticleTypes;
import vectorwing.farmersdelight.common.registry.ModSounds;

public class FryingSkilletBlock extends SkilletBlock {
    /**
     * Skillet box spanning 1 to 15 on x and z and 0 to 6 on y.
     */
    private static final VoxelShape FRYING_SKILLET_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 6.0D, 15.0D);
    /**
     * Adds a full-width slab from y -1 to 0 beneath the skillet, used when SUPPORT is set.
     */
    private static final VoxelShape FRYING_SKILLET_SHAPE_WITH_TRAY = Shapes.m_83110_(
            FRYING_SKILLET_SHAPE,
            Block.m_49796_(0.0D, -1.0D, 0.0D, 16.0D, 0.0D, 16.0D));

    public FryingSkilletBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // SUPPORT comes from SkilletBlock; the state alone picks the shape, with no block entity
        // lookup.
        return state.m_61143_(SUPPORT) ? FRYING_SKILLET_SHAPE_WITH_TRAY : FRYING_SKILLET_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // Delegates so that both shape queries always return the same shape.
        return m_5940_(state, worldIn, pos, context);
    }

    @Override
    public ItemStack m_7397_(BlockGetter worldIn, BlockPos pos, BlockState state) {
        // A fresh one-item stack of this block, whatever the skillet holds.
        return new ItemStack(this);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity be = level.m_7702_(pos);

        if (be instanceof FryingSkilletBlockEntity skillet) {
            ItemStack stackInHand = player.m_21120_(hand);

            // Oil is accepted only when none is present. This is checked before food handling, so
            // an oil bottle never reaches addItemToCook.
            if (stackInHand.m_150930_(ModItems.OIL.get()) && !skillet.hasOil()) {
                ItemStack skilletStack = skillet.getStoredStack();
                // A stored stack that isn't fryable blocks adding oil. The refusal consumes the
                // click on both sides, but the message is sent only when f_46443_ is false.
                if (!skilletStack.m_41619_() && !FryingSkilletBlockEntity.isFryableItem(skilletStack)) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_("message.brazilian_delights.frying_skillet.cant_fry"), true);
                    }

                    return InteractionResult.CONSUME;
                }

                if (!level.f_46443_) {
                    skillet.addOil();
                    // m_41813_ trades the held bottle for an EMPTY_OIL_BOTTLE stack, and the
                    // result replaces what is in the hand.
                    player.m_21008_(hand, ItemUtils.m_41813_(stackInHand, player, new ItemStack(ModItems.EMPTY_OIL_BOTTLE.get())));
                    level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 0.8F, 1.0F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Fresh oil comes back only when the entity reports canRecoverFreshOil; the empty
            // bottle becomes OIL.
            if (stackInHand.m_150930_(ModItems.EMPTY_OIL_BOTTLE.get()) && skillet.canRecoverFreshOil()) {
                if (!level.f_46443_) {
                    skillet.removeOil();
                    player.m_21008_(hand, ItemUtils.m_41813_(stackInHand, player, new ItemStack(ModItems.OIL.get())));
                    level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 0.8F, 1.0F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Used oil is taken with an Items.f_42590_ stack, which becomes USED_OIL_BOTTLE; the
            // sound pitch is 0.9 rather than the 1.0 used for fresh oil.
            if (stackInHand.m_150930_(Items.f_42590_) && skillet.isOilUsed()) {
                if (!level.f_46443_) {
                    skillet.removeOil();
                    player.m_21008_(hand, ItemUtils.m_41813_(stackInHand, player, new ItemStack(ModItems.USED_OIL_BOTTLE.get())));
                    level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 0.8F, 0.9F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            // With used oil present, a fryable held item is refused with a prompt instead of being
            // added.
            if (skillet.isOilUsed() && FryingSkilletBlockEntity.isFryableItem(stackInHand)) {
                if (!level.f_46443_) {
                    player.m_5661_(Component.m_237115_("message.brazilian_delights.frying_skillet.change_oil"), true);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            // Everything below changes the entity or the inventory, so the f_46443_ side stops
            // here with CONSUME.
            if (level.f_46443_) {
                return InteractionResult.CONSUME;
            }

            // The slot matches the hand, so returned items go back where the click came from.
            EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            if (stackInHand.m_41619_()) {
                ItemStack removed = skillet.removeItem();
                // An empty result from removeItem hands over nothing, and with the f_35937_
                // ability flag set the removed stack is not handed over either.
                if (!removed.m_41619_() && !player.m_150110_().f_35937_) {
                    player.m_8061_(slot, removed);
                }

                return InteractionResult.SUCCESS;
            }

            // addItemToCook returns what it did not take, so a changed count means something was
            // accepted. Example: holding 5, if one is taken the remainder of 4 is written back to
            // the slot.
            ItemStack remainder = skillet.addItemToCook(stackInHand);
            if (remainder.m_41613_() != stackInHand.m_41613_()) {
                if (!player.m_150110_().f_35937_) {
                    player.m_8061_(slot, remainder);
                }

                // The sound depends on isOnStove: the skillet add-food sound at volume 0.8,
                // otherwise SoundEvents.f_12028_ at 0.7.
                level.m_5594_(
                        null,
                        pos,
                        skillet.isOnStove() ? ModSounds.BLOCK_SKILLET_ADD_FOOD.get() : SoundEvents.f_12028_,
                        SoundSource.BLOCKS,
                        skillet.isOnStove() ? 0.8F : 0.7F,
                        1.0F);

                return InteractionResult.SUCCESS;
            }

            // Nothing was taken. With oil, a non-fryable item is reported; without oil, an item
            // that canCookItem rejects is reported. Other refusals, such as a fryable item the
            // entity still declined, get no message.
            if (skillet.hasOil() && !FryingSkilletBlockEntity.isFryableItem(stackInHand)) {
                player.m_5661_(Component.m_237115_("message.brazilian_delights.frying_skillet.cant_fry"), true);
            } else if (!skillet.hasOil() && !skillet.canCookItem(stackInHand)) {
                player.m_5661_(Component.m_237115_("message.brazilian_delights.frying_skillet.cant_cook"), true);
            }

            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Only the stored stack is dropped, at pos's integer coordinates, and only when the block
        // itself changes; unlike FishTrapBlock, super runs in every case.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof FryingSkilletBlockEntity skillet) {
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), skillet.getStoredStack());
        }

        super.m_6810_(state, level, pos, newState, moved);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Effects appear only for a heated skillet entity; an unheated one shows nothing even with
        // oil or food.
        if (!(level.m_7702_(pos) instanceof FryingSkilletBlockEntity skillet) || !skillet.isHeated()) {
            return;
        }

        // Oil bubbles are gated by a float draw below 0.35. Offset draws of 0.5 place a bubble at
        // the block's centre column, 0.34 above its base, rising at 0.015.
        if (skillet.hasOil() && random.m_188501_() < 0.35F) {
            level.m_7106_(
                    ModParticles.OIL_BUBBLE.get(),
                    pos.m_123341_() + 0.25D + random.m_188500_() * 0.5D,
                    pos.m_123342_() + 0.34D,
                    pos.m_123343_() + 0.25D + random.m_188500_() * 0.5D,
                    0.0D,
                    0.015D,
                    0.0D);
        }

        if (skillet.isCooking() && random.m_188501_() < 0.2F) {
            // Steam starts 0.1 above the base; an offset draw of 0.5 gives x + 0.5 + 0.2 - 0.2,
            // the centre. The random boolean picks a 0.015 or a slower 0.005 rise.
            double x = pos.m_123341_() + 0.5D + random.m_188500_() * 0.4D - 0.2D;
            double y = pos.m_123342_() + 0.1D;
            double z = pos.m_123343_() + 0.5D + random.m_188500_() * 0.4D - 0.2D;
            double upwardSpeed = random.m_188499_() ? 0.015D : 0.005D;
            level.m_7106_(ModParticleTypes.STEAM.get(), x, y, z, 0.0D, upwardSpeed, 0.0D);
        }

        // Sizzling needs cooking or oil, and m_188503_(10) returning 0; the pitch is 0.9 plus 0.2
        // times a float draw, so a draw of 0.5 gives 1.0.
        if ((skillet.isCooking() || skillet.hasOil()) && random.m_188503_(10) == 0) {
            level.m_245747_(
                    pos,
                    ModSounds.BLOCK_SKILLET_SIZZLE.get(),
                    SoundSource.BLOCKS,
                    0.4F,
                    0.9F + random.m_188501_() * 0.2F,
                    false);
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
        // The ticker binds cookingTick to the FRYING_SKILLET type only when f_46443_ is false;
        // m_214162_ supplies the effects on the other side.
        return level.f_46443_ ? null : m_152132_(
                blockEntityType,
                ModBlockEntities.FRYING_SKILLET.get(),
                (blockLevel, blockPos, blockState, blockEntity) -> FryingSkilletBlockEntity.cookingTick(blockLevel, blockPos, blockState, blockEntity));
    }
}
