package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BroaBlock extends CakeBlock {
    public static final BooleanProperty GLASS_PLATE = BooleanProperty.m_61465_("glass_plate");
    public static final BooleanProperty SMALL_PLATE = BooleanProperty.m_61465_("small_plate");
    private static final VoxelShape BIG_PLATE_SHAPE = m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 16.0);
    private static final VoxelShape SMALL_PLATE_SHAPE = m_49796_(1.0, 0.0, 1.0, 15.0, 2.0, 15.0);

    /**
     * Fixed per block instance, so plated and unplated broa are separate blocks rather than states
     * of one block.
     */
    private final boolean plated;
    /**
     * Dropped alongside the plate when a plated broa is broken before any bite.
     */
    private final Supplier<? extends Item> foodItem;
    private final int nutrition;
    private final float saturationModifier;
    private final String translationKey;

    public BroaBlock(boolean plated, Supplier<? extends Item> foodItem, BlockBehaviour.Properties properties) {
        // Defaults are 2 nutrition, a 0.1 saturation modifier and a translation key chosen by
        // plated.
        this(plated, foodItem, 2, 0.1F, plated ? "block.brazilian_delights.plated_broa" : "block.brazilian_delights.broa", properties);
    }

    public BroaBlock(boolean plated, Supplier<? extends Item> foodItem, int nutrition, float saturationModifier, String translationKey, BlockBehaviour.Properties properties) {
        super(properties);
        this.plated = plated;
        this.foodItem = foodItem;
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.translationKey = translationKey;
        this.m_49959_(this.m_49966_().m_61124_(f_51180_, 0).m_61124_(GLASS_PLATE, false).m_61124_(SMALL_PLATE, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(GLASS_PLATE, SMALL_PLATE);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // each bite trims two pixels off the west side
        int start = 1 + state.m_61143_(f_51180_) * 2;
        // On a plate the body is lifted 2 pixels to sit on the plate shape, so y runs 2 to 8
        // instead of 0 to 6.
        VoxelShape broa = m_49796_(start, (double)(this.plated ? 2 : 0), 1.0, 15.0, (double)(this.plated ? 8 : 6), 15.0);
        if (!this.plated) {
            return broa;
        } else {
            // Only SMALL_PLATE affects the outline here; GLASS_PLATE does not.
            VoxelShape plate = state.m_61143_(SMALL_PLATE) ? SMALL_PLATE_SHAPE : BIG_PLATE_SHAPE;
            return Shapes.m_83148_(plate, broa, BooleanOp.f_82695_);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Players failing m_36391_(false) get PASS, and nothing is eaten.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        } else if (level.f_46443_) {
            // When level.f_46443_ is true this returns SUCCESS with no changes; all eating happens
            // in the branch below.
            return InteractionResult.SUCCESS;
        } else {
            player.m_36220_(Stats.f_12942_);
            player.m_36324_().m_38707_(this.nutrition, this.saturationModifier);
            level.m_142346_(player, GameEvent.f_157806_, pos);
            int bites = state.m_61143_(f_51180_);
            // Starting from the default 0, clicks at 0 to 5 advance f_51180_, and the seventh
            // click, at 6, finishes the broa, so each broa feeds seven times.
            if (bites < 6) {
                level.m_7731_(pos, state.m_61124_(f_51180_, bites + 1), 3);
            } else if (this.plated) {
                // fully eaten: only the matching empty plate is left
                BlockState plate = state.m_61143_(GLASS_PLATE) ? (state.m_61143_(SMALL_PLATE) ? ModBlocks.GLASS_PLATE : ModBlocks.BIG_GLASS_PLATE).get().m_49966_() : ModBlocks.BIG_PLATE.get().m_49966_();
                level.m_7731_(pos, plate, 3);
            } else {
                level.m_7471_(pos, false);
                // This second game event is sent only when an unplated broa is removed, after the
                // eat event above.
                level.m_142346_(player, GameEvent.f_157794_, pos);
            }

            level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
            return InteractionResult.CONSUME;
        }
    }

    public MutableComponent m_49954_() {
        return Component.m_237115_(this.translationKey);
    }

    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        if (!this.plated) {
            return super.m_49635_(state, params);
        } else {
            Item plate = state.m_61143_(GLASS_PLATE) ? (state.m_61143_(SMALL_PLATE) ? ModBlocks.GLASS_PLATE_ITEM : ModBlocks.BIG_GLASS_PLATE_ITEM).get() : ModBlocks.BIG_PLATE_ITEM.get();
            // Example: an untouched plated broa drops foodItem and its plate, but after one bite
            // only the plate comes back.
            return state.m_61143_(f_51180_) > 0 ? List.of(new ItemStack(plate)) : List.of(new ItemStack(this.foodItem.get()), new ItemStack(plate));
        }
    }
}
