package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.entity.TrayBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.entity.HeatableBlockEntity;
import vectorwing.farmersdelight.common.registry.ModSounds;

public class TrayBlock extends Block implements HeatableBlockEntity, EntityBlock {
    public static final BooleanProperty WATER = BooleanProperty.m_61465_("water");
    public static final BooleanProperty PUDIM_TRAY = BooleanProperty.m_61465_("pudim_tray");
    public static final BooleanProperty CARAMEL = BooleanProperty.m_61465_("caramel");
    public static final IntegerProperty RECIPE = IntegerProperty.m_61631_("recipe", 0, 3);
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 2);
    private static final VoxelShape OUTLINE_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
    private static final VoxelShape COLLISION_SHAPE = Shapes.m_83124_(Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0),
            new VoxelShape[] { Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 1.0), Block.m_49796_(0.0, 0.0, 15.0, 16.0, 3.0, 16.0),
                    Block.m_49796_(0.0, 0.0, 1.0, 1.0, 3.0, 15.0), Block.m_49796_(15.0, 0.0, 1.0, 16.0, 3.0, 15.0) });
    private static final VoxelShape PUDIM_TRAY_SHAPE = Shapes.m_83124_(COLLISION_SHAPE,
            new VoxelShape[] { Block.m_49796_(3.0, 1.0, 3.0, 13.0, 2.0, 13.0), Block.m_49796_(3.0, 2.0, 3.0, 13.0, 7.0, 4.0),
                    Block.m_49796_(3.0, 2.0, 12.0, 13.0, 7.0, 13.0), Block.m_49796_(3.0, 2.0, 4.0, 4.0, 7.0, 12.0),
                    Block.m_49796_(12.0, 2.0, 4.0, 13.0, 7.0, 12.0), Block.m_49796_(7.0, 2.0, 7.0, 9.0, 7.0, 9.0) });

    public TrayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((BlockState)((BlockState)((BlockState)((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_())
                .m_61124_(WATER, false)).m_61124_(PUDIM_TRAY, false)).m_61124_(CARAMEL, false))
                .m_61124_(RECIPE, 0)).m_61124_(STAGE, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_((Property<?>[])new Property[] { WATER, PUDIM_TRAY, CARAMEL, RECIPE, STAGE });
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return ((Boolean)state.m_61143_(PUDIM_TRAY)).booleanValue() ? PUDIM_TRAY_SHAPE : OUTLINE_SHAPE;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return ((Boolean)state.m_61143_(PUDIM_TRAY)).booleanValue() ? PUDIM_TRAY_SHAPE : COLLISION_SHAPE;
    }

    @Override
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        if (((Boolean)state.m_61143_(PUDIM_TRAY)).booleanValue() && !((Boolean)state.m_61143_(CARAMEL)).booleanValue() && ((Integer)state.m_61143_(RECIPE)).intValue() == 0) {
            if (!level.f_46443_) {
                level.m_7731_(pos, (BlockState)state.m_61124_(PUDIM_TRAY, false), 3);
                if (!player.m_150110_().f_35937_) {
                    m_49840_(level, pos, new ItemStack((ItemLike)ModBlocks.PUDIM_TRAY_ITEM.get()));
                }

                level.m_5594_((Player)null, pos, SoundEvents.f_12025_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

        } else {
            super.m_6256_(state, level, pos, player);
        }
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (((Boolean)state.m_61143_(WATER)).booleanValue() && isHeated(level, pos)) {
            if (random.m_188501_() < 0.55F) {
                int bubbles = 1 + random.m_188503_(2);

                for (int i = 0; i < bubbles; ++i) {
                    level.m_7106_(ParticleTypes.f_123772_, (double)pos.m_123341_() + 0.1 + random.m_188500_() * 0.8, (double)pos.m_123342_() + 0.128125, (double)pos.m_123343_() + 0.1 + random.m_188500_() * 0.8, 0.0, 0.01, 0.0);
                }
            }

            if (random.m_188503_(10) == 0) {
                level.m_245747_(pos, (SoundEvent)ModSounds.BLOCK_COOKING_POT_BOIL.get(), SoundSource.BLOCKS, 0.35F, 0.9F + random.m_188501_() * 0.2F, false);
            }

        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        boolean hasWater = ((Boolean)state.m_61143_(WATER)).booleanValue();
        if (((Boolean)state.m_61143_(PUDIM_TRAY)).booleanValue()) {
            if (!((Boolean)state.m_61143_(CARAMEL)).booleanValue() && held.m_150930_((Item)ModItems.CARAMEL.get())) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, (BlockState)state.m_61124_(CARAMEL, true), 3);
                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1);
                    }

                    level.m_5594_((Player)null, pos, SoundEvents.f_11967_, SoundSource.BLOCKS, 0.8F, 1.0F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            int recipe = recipeId(held);
            if (((Boolean)state.m_61143_(CARAMEL)).booleanValue() && ((Integer)state.m_61143_(RECIPE)).intValue() == 0 && recipe != 0) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, (BlockState)((BlockState)state.m_61124_(RECIPE, recipe)).m_61124_(STAGE, 0), 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity tray) {
                        tray.resetCooking();
                    }

                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1);
                    }

                    level.m_5594_((Player)null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 0.65F, 1.2F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (held.m_41619_() && ((Integer)state.m_61143_(RECIPE)).intValue() != 0) {
                if (!level.f_46443_) {
                    int storedRecipe = ((Integer)state.m_61143_(RECIPE)).intValue();
                    ItemStack returned = ((Integer)state.m_61143_(STAGE)).intValue() == 2 ? cookedResult(storedRecipe) : recipeStack(storedRecipe);
                    giveOrDrop(player, returned);
                    BlockState emptied = (BlockState)((BlockState)state.m_61124_(RECIPE, 0)).m_61124_(STAGE, 0);
                    if (((Integer)state.m_61143_(STAGE)).intValue() == 2) {
                        emptied = (BlockState)emptied.m_61124_(CARAMEL, false);
                    }

                    level.m_7731_(pos, emptied, 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity tray) {
                        tray.resetCooking();
                    }

                    level.m_5594_((Player)null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            if (held.m_41619_() && ((Boolean)state.m_61143_(CARAMEL)).booleanValue()) {
                if (!level.f_46443_) {
                    giveOrDrop(player, new ItemStack((ItemLike)ModItems.CARAMEL.get()));
                    level.m_7731_(pos, (BlockState)state.m_61124_(CARAMEL, false), 3);
                    level.m_5594_((Player)null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        if (!((Boolean)state.m_61143_(PUDIM_TRAY)).booleanValue() && held.m_150930_((Item)ModBlocks.PUDIM_TRAY_ITEM.get())) {
            if (!level.f_46443_) {
                level.m_7731_(pos, (BlockState)state.m_61124_(PUDIM_TRAY, true), 3);
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }

                level.m_5594_((Player)null, pos, SoundEvents.f_12028_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        } else if (!hasWater && held.m_150930_(Items.f_42447_)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, (BlockState)state.m_61124_(WATER, true), 3);
                if (!player.m_150110_().f_35937_) {
                    player.m_21008_(hand, new ItemStack(Items.f_42446_));
                }

                level.m_5594_((Player)null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        } else if (hasWater && held.m_150930_(Items.f_42446_)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, (BlockState)state.m_61124_(WATER, false), 3);
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                    ItemStack waterBucket = new ItemStack(Items.f_42447_);
                    if (held.m_41619_()) {
                        player.m_21008_(hand, waterBucket);
                    } else if (!player.m_150109_().m_36054_(waterBucket)) {
                        player.m_36176_(waterBucket, false);
                    }
                }

                level.m_5594_((Player)null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    private static int recipeId(ItemStack stack) {
        if (stack.m_150930_((Item)ModItems.PUDIM_RECIPE.get())) {
            return 1;
        } else if (stack.m_150930_((Item)ModItems.BIG_PUDIM_RECIPE.get())) {
            return 2;
        } else {
            return stack.m_150930_((Item)ModItems.BIGGER_PUDIM_RECIPE.get()) ? 3 : 0;
        }
    }

    private static ItemStack recipeStack(int recipe) {
        return new ItemStack(recipe == 1 ? (ItemLike)ModItems.PUDIM_RECIPE.get() : (recipe == 2 ? (ItemLike)ModItems.BIG_PUDIM_RECIPE.get() : (ItemLike)ModItems.BIGGER_PUDIM_RECIPE.get()));
    }

    private static ItemStack cookedResult(int recipe) {
        return new ItemStack(recipe == 1 ? (ItemLike)ModBlocks.PUDIM_ITEM.get() : (recipe == 2 ? (ItemLike)ModBlocks.BIG_PUDIM_ITEM.get() : (ItemLike)ModBlocks.BIGGER_PUDIM_ITEM.get()));
    }

    private static void giveOrDrop(Player player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }

    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TrayBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ ? null : createTickerHelper(type, (BlockEntityType)ModBlockEntities.TRAY.get(), (level1, pos, blockState, entity) -> TrayBlockEntity.tick(level1, pos, blockState, (TrayBlockEntity)entity));
    }

    @Nullable
    private static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> actual, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == actual ? (BlockEntityTicker<A>)ticker : null;
    }

    public static final class HeatingProbe implements HeatableBlockEntity {
        public boolean isTrayHeated(Level level, BlockPos pos) {
            return isHeated(level, pos);
        }
    }
}
