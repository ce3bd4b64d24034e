/*
 * A plated food whose block entity stores another block's state as the food. Using it either eats
 * a bite directly, for pie and cake blocks with a "bites" property, or forwards the use to the
 * stored food's own handler and then re-wraps whatever that handler left at the position. Breaking
 * it drops the plate, plus the food item if no bite was taken, and both the shape and the returned
 * item combine plate and food.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.block.PieBlock;

public class PlatedFoodBlock extends BaseEntityBlock {
    public static final BooleanProperty GLASS_PLATE = BooleanProperty.m_61465_("glass_plate");
    private final boolean big;

    public PlatedFoodBlock(boolean big, BlockBehaviour.Properties properties) {
        super(properties);
        this.big = big;
        this.m_49959_(this.m_49966_().m_61124_(GLASS_PLATE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // GLASS_PLATE is the only state property; everything about the food lives in the block
        // entity.
        builder.m_61104_(GLASS_PLATE);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PlatedFoodBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so the model is requested
        // explicitly.
        return RenderShape.MODEL;
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // Returns the plate item matching the glass flag and size; when there is food, the stack
        // is renamed with the entity's m_7755_ value.
        ItemStack plate = new ItemStack((state.m_61143_(GLASS_PLATE) ? (this.big ? ModBlocks.BIG_GLASS_PLATE_ITEM : ModBlocks.GLASS_PLATE_ITEM) : (this.big ? ModBlocks.BIG_PLATE_ITEM : ModBlocks.PLATE_ITEM)).get());
        if (level.m_7702_(pos) instanceof PlatedFoodBlockEntity entity && !entity.getFood().m_60795_()) {
            plate.m_41714_(entity.m_7755_());
        }
        return plate;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape plate = this.big ? Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D) : Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 2.0D, 15.0D);
        // The food's shape is evaluated at this position and raised 0.125 so it sits on the slab;
        // with no entity, or an air food, only the slab remains.
        if (level.m_7702_(pos) instanceof PlatedFoodBlockEntity entity && !entity.getFood().m_60795_()) {
            return Shapes.m_83110_(plate, entity.getFood().m_60651_(level, pos, context).m_83216_(0.0D, 0.125D, 0.0D));
        }
        return plate;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.m_7702_(pos) instanceof PlatedFoodBlockEntity entity) {
            BlockState food = entity.getFood();
            if (food.m_60795_()) {
                return InteractionResult.PASS;
            }

            // The "bites" property is found by name, so any block defining one works; null means
            // direct eating is skipped.
            IntegerProperty bites = food.m_61147_().stream()
                    .filter(property -> property instanceof IntegerProperty && property.m_61708_().equals("bites"))
                    .map(property -> (IntegerProperty) property)
                    .findFirst()
                    .orElse(null);

            // Direct eating needs a bites property, m_36391_(false) holding for the player, and a
            // pie or cake block; anything else goes to the food's own handler below.
            if (bites != null && player.m_36391_(false) && (food.m_60734_() instanceof PieBlock || food.m_60734_() instanceof CakeBlock)) {
                if (!level.f_46443_) {
                    // Chicken pie is tested ahead of the general pie branch and gives 9 and 0.6. A
                    // pie with an edible slice has the player eat a copy of that slice, and
                    // anything else gives 2 and 0.1.
                    if (food.m_60734_() instanceof ChickenPieBlock) {
                        player.m_36324_().m_38707_(9, 0.6F);
                        player.m_36220_(Stats.f_12942_);
                        level.m_142346_(player, GameEvent.f_157806_, pos);
                        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F, 0.8F);
                    } else if (food.m_60734_() instanceof PieBlock pie && pie.getPieSliceItem().m_41614_()) {
                        player.m_5584_(level, pie.getPieSliceItem().m_41777_());
                    } else {
                        player.m_36324_().m_38707_(2, 0.1F);
                        player.m_36220_(Stats.f_12942_);
                        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.5F, 1.0F);
                    }

                    // The last bite leaves only the empty plate behind
                    int current = food.m_61143_(bites);
                    // Compares with the largest allowed bites value; for a vanilla cake with bites
                    // 0 to 6, a bite at 2 stores 3, and a bite at 6 brings back the empty plate.
                    if (current >= bites.m_6908_().stream().mapToInt(Integer::intValue).max().orElse(current)) {
                        level.m_7731_(pos, returnedPlate(state), 3);
                    } else {
                        entity.setFood(food.m_61124_(bites, current + 1));
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // The food's handler acts at the real position, where this plated block stands, so
            // whatever it changes there is read back below.
            InteractionResult result = food.m_60664_(level, player, hand, hit);
            if (!level.f_46443_ && result.m_19077_()) {
                BlockState changed = level.m_8055_(pos);
                // If the handler replaced the block, air means the food is gone and the matching
                // plate returns. Any other state is re-plated with the same glass flag and stored
                // as the new food; the block entity is fetched again because setting the block
                // creates a fresh one.
                if (!changed.m_60713_(this)) {
                    if (changed.m_60795_()) {
                        level.m_7731_(pos, returnedPlate(state), 3);
                    } else {
                        level.m_7731_(pos, m_49966_().m_61124_(GLASS_PLATE, state.m_61143_(GLASS_PLATE)), 3);
                        if (level.m_7702_(pos) instanceof PlatedFoodBlockEntity replacement) {
                            replacement.setFood(changed);
                        }
                    }
                }
            }
            return result;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops happen only on the server and for players without the f_35937_ ability flag; super
        // still runs afterwards in every case.
        if (!level.f_46443_ && !player.m_150110_().f_35937_ && level.m_7702_(pos) instanceof PlatedFoodBlockEntity entity) {
            ItemStack food = new ItemStack(entity.getFood().m_60734_());
            // A food with any nonzero "bites" value counts as partly eaten, so only the plate
            // drops; a food with no item form gives an empty stack and is skipped.
            boolean bitten = entity.getFood().m_61147_().stream().anyMatch(property -> property.m_61708_().equals("bites") && !entity.getFood().m_61143_(property).equals(0));
            if (!food.m_41619_() && !bitten) {
                m_49840_(level, pos, food);
            }
            m_49840_(level, pos, new ItemStack((state.m_61143_(GLASS_PLATE) ? (this.big ? ModBlocks.BIG_GLASS_PLATE_ITEM : ModBlocks.GLASS_PLATE_ITEM) : (this.big ? ModBlocks.BIG_PLATE_ITEM : ModBlocks.PLATE_ITEM)).get()));
        }
        super.m_5707_(level, pos, state, player);
    }

    /**
     * The empty plate matching the glass flag and size, used when the food is finished or removed.
     */
    private BlockState returnedPlate(BlockState state) {
        return (state.m_61143_(GLASS_PLATE) ? (this.big ? ModBlocks.BIG_GLASS_PLATE : ModBlocks.GLASS_PLATE) : (this.big ? ModBlocks.BIG_PLATE : ModBlocks.PLATE)).get().m_49966_();
    }
}
