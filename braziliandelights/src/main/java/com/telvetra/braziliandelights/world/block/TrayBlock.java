/*
 * Models a tray block that keeps most of its contents in block-state properties: a water flag,
 * coconut and milk drying stages, and a pudim mold with caramel, recipe and cooking stage. Cassava
 * and the drying and cooking progress live in a TrayBlockEntity. The interaction handler checks
 * the held item against the contents in a fixed order: cassava, milk, coconut, an item gate, the
 * mold, placing the mold, then water. Each branch returns as soon as it acts, and each insert or
 * removal calls the matching reset method on the block entity. State changes, item transfers and
 * sounds happen only where level.f_46443_ is false, and the ticker exists only there, handing each
 * tick to TrayBlockEntity.tick. Replacing the block with a different one drops coconut, milk and
 * cassava, and a watered tray for which isHeated reports true shows particles and a boiling sound.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.entity.TrayBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import vectorwing.farmersdelight.common.block.entity.HeatableBlockEntity;
import vectorwing.farmersdelight.common.registry.ModSounds;

/**
 * Bandeja: seca mandioca, cocos e leite; com a forma de pudim recebe
 * caramelo e receitas de pudim; tambem pode receber agua.
 */
public class TrayBlock extends Block implements HeatableBlockEntity, EntityBlock {

    /**
     * When true, the interaction handler skips the cassava, milk and coconut sections, and the
     * display effects need this flag.
     */
    public static final BooleanProperty WATER = BooleanProperty.m_61465_("water");
    /**
     * Marks the mold as sitting in the tray; it switches both shapes to PUDIM_TRAY_SHAPE and sends
     * interactions to the caramel and recipe steps.
     */
    public static final BooleanProperty PUDIM_TRAY = BooleanProperty.m_61465_("pudim_tray");
    /**
     * Caramel must be present before a recipe is accepted, and is cleared again when a finished
     * pudim is extracted.
     */
    public static final BooleanProperty CARAMEL = BooleanProperty.m_61465_("caramel");
    /** 0 = nenhum | 1 = pudim | 2 = big | 3 = bigger */
    public static final IntegerProperty RECIPE = IntegerProperty.m_61631_("recipe", 0, 3);
    /** 2 = pronto para retirar com tigela */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 2);
    /** 0 = nenhum | 1 = coco | 2 = secando | 3 = seco */
    public static final IntegerProperty COCONUT_STAGE = IntegerProperty.m_61631_("coconut_stage", 0, 3);
    /** 0 = nenhum | 1-2 = leite secando | 3 = leite em po */
    public static final IntegerProperty MILK_STAGE = IntegerProperty.m_61631_("milk_stage", 0, 3);
    /** 0 = nenhum | 1 = balde de leite | 2 = garrafa de leite */
    public static final IntegerProperty MILK_CONTAINER = IntegerProperty.m_61631_("milk_container", 0, 2);

    /**
     * Solid slab over the full 16 by 16 footprint, 3 high, returned by m_5940_ when no mold is
     * present.
     */
    private static final VoxelShape OUTLINE_SHAPE = Block.m_49796_(0, 0, 0, 16, 3, 16);
    /**
     * Hollow tray: a floor 1 high plus four rims 1 thick and 3 high; the east and west rims run
     * only from z 1 to 15 because the north and south rims already fill the corners.
     */
    private static final VoxelShape COLLISION_SHAPE = Shapes.m_83124_(
            Block.m_49796_(0, 0, 0, 16, 1, 16),
            Block.m_49796_(0, 0, 0, 16, 3, 1),
            Block.m_49796_(0, 0, 15, 16, 3, 16),
            Block.m_49796_(0, 0, 1, 1, 3, 15),
            Block.m_49796_(15, 0, 1, 16, 3, 15)
    );

    /**
     * Collision tray plus the mold: a plate from 3 to 13 at height 1 to 2, four walls up to height
     * 7 enclosing 4 to 12, and a 2 by 2 centre post at 7 to 9.
     */
    private static final VoxelShape PUDIM_TRAY_SHAPE = Shapes.m_83124_(COLLISION_SHAPE,
            Block.m_49796_(3, 1, 3, 13, 2, 13),
            Block.m_49796_(3, 2, 3, 13, 7, 4),
            Block.m_49796_(3, 2, 12, 13, 7, 13),
            Block.m_49796_(3, 2, 4, 4, 7, 12),
            Block.m_49796_(12, 2, 4, 13, 7, 12),
            Block.m_49796_(7, 2, 7, 9, 7, 9)
    );

    /**
     * The default state is an empty tray, with every flag false and every stage, recipe and
     * container value zero.
     */
    public TrayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(WATER, false)
                .m_61124_(PUDIM_TRAY, false)
                .m_61124_(CARAMEL, false)
                .m_61124_(RECIPE, 0)
                .m_61124_(STAGE, 0)
                .m_61124_(COCONUT_STAGE, 0)
                .m_61124_(MILK_STAGE, 0)
                .m_61124_(MILK_CONTAINER, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Any property that the constructor or the handlers set with m_61124_ must be listed here,
        // or setting it fails.
        builder.m_61104_(WATER, PUDIM_TRAY, CARAMEL, RECIPE, STAGE, COCONUT_STAGE, MILK_STAGE, MILK_CONTAINER);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Uses the mold shape while PUDIM_TRAY is set and the full slab otherwise.
        return state.m_61143_(PUDIM_TRAY) ? PUDIM_TRAY_SHAPE : OUTLINE_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Without the mold this returns the hollow rim shape, so the inside above the floor stays
        // open, unlike the solid outline.
        return state.m_61143_(PUDIM_TRAY) ? PUDIM_TRAY_SHAPE : COLLISION_SHAPE;
    }

    @Override
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        // The mold can be lifted out only when it holds no caramel and no recipe; every other
        // state, including a tray with no mold, goes to the inherited behaviour.
        if (state.m_61143_(PUDIM_TRAY) && !state.m_61143_(CARAMEL) && state.m_61143_(RECIPE) == 0) {
            if (!level.f_46443_) {
                // Only PUDIM_TRAY is cleared, and the guard already ensures that CARAMEL and
                // RECIPE are at their defaults, so no mold content is lost.
                level.m_7731_(pos, state.m_61124_(PUDIM_TRAY, false), 3);
                // The mold item drops at the block only when the player's f_35937_ ability flag is
                // off; with it on, the mold simply disappears.
                if (!player.m_150110_().f_35937_) {
                    Block.m_49840_(level, pos, new ItemStack(ModBlocks.PUDIM_TRAY_ITEM.get()));
                }
                level.m_5594_(null, pos, SoundEvents.f_12025_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        } else {
            super.m_6256_(state, level, pos, player);
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The effects need water in the tray and a true isHeated result at this position; if
        // either is missing, the call ends early.
        if (!state.m_61143_(WATER)) return;
        if (!this.isHeated(level, pos)) return;

        float volume = 0.35F;

        // Particles spawn only when a draw from m_188501_ is below 0.55, and then 1 plus a draw
        // bounded by 2 of them appear.
        if (random.m_188501_() < 0.55F) {
            int count = 1 + random.m_188503_(2);
            for (int i = 0; i < count; ++i) {
                // x and z are 0.1 plus 0.8 times a random double inside the block, y is a fixed
                // 0.128125 above the block base, and each particle drifts upward at 0.01.
                level.m_7106_(ParticleTypes.f_123772_, pos.m_123341_() + 0.1D + random.m_188500_() * 0.8D, pos.m_123342_() + 0.128125D, pos.m_123343_() + 0.1D + random.m_188500_() * 0.8D, 0.0D, 0.01D, 0.0D);
            }
        }

        if (random.m_188503_(10) == 0) {
            // When a draw bounded by 10 is zero, the boiling sound plays at volume 0.35 with pitch
            // 0.9 plus 0.2 times a random float.
            level.m_245747_(pos, ModSounds.BLOCK_COOKING_POT_BOIL.get(), SoundSource.BLOCKS, volume, 0.9F + random.m_188501_() * 0.2F, false);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        boolean hasWater = state.m_61143_(WATER);

        boolean pudimTray = state.m_61143_(PUDIM_TRAY);

        // ── mandioca: adiciona enquanto houver menos de 15, mao vazia retira ──
        if (!pudimTray && !hasWater
                && state.m_61143_(COCONUT_STAGE) == 0 && state.m_61143_(MILK_STAGE) == 0) {
            // If the block entity here is not a TrayBlockEntity, the whole cassava section is
            // skipped.
            BlockEntity trayBe = level.m_7702_(pos);
            if (trayBe instanceof TrayBlockEntity trayEntity) {
                // Insertion needs mandioca in hand and fewer than 15 held; with a count of 15 or
                // more and mandioca in hand, the click reaches the hasCassava check below.
                if (held.m_150930_(ModItems.MANDIOCA.get()) && trayEntity.getCassavaCount() < 15) {
                    // On the side where f_46443_ is true, the click is consumed without calling
                    // addCassava, so the count changes only on the other side.
                    if (level.f_46443_) return InteractionResult.CONSUME;
                    // addCassava returns what it did not take; a remainder with the same count as
                    // the held stack means nothing fit, for example 10 held and 10 left, and the
                    // click is consumed silently.
                    ItemStack remainder = trayEntity.addCassava(held);
                    if (remainder.m_41613_() != held.m_41613_()) {
                        // The hand is replaced with the remainder only when f_35937_ is off, so
                        // with it on the held stack stays as it was.
                        if (!player.m_150110_().f_35937_) player.m_21008_(hand, remainder);
                        level.m_5594_(null, pos, ModSounds.BLOCK_SKILLET_ADD_FOOD.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
                        return InteractionResult.SUCCESS;
                    }
                    return InteractionResult.CONSUME;
                }
                // Cassava is added only when no mold, water, coconut or milk is present, and while
                // any cassava is in the tray every branch of this block returns, so no later
                // section can act.
                if (trayEntity.hasCassava()) {
                    if (held.m_41619_()) {
                        if (!level.f_46443_) {
                            // An empty hand takes whatever takeCassavaResult yields, into the
                            // inventory or dropped at the player.
                            giveOrDrop(player, trayEntity.takeCassavaResult());
                            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                        }
                        return InteractionResult.m_19078_(level.f_46443_);
                    }
                    if (!held.m_150930_(ModItems.MANDIOCA.get())) {
                        if (!level.f_46443_) {
                            player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_dry"), true);
                        }
                    }
                    return InteractionResult.CONSUME;
                }
            }
        }

        // ── milk: bucket or bottle of milk dries into milk powder ──
        int milkStage = state.m_61143_(MILK_STAGE);
        // The milk section runs only with no mold, no water and no coconut; each of its branches
        // returns whenever milk is present, so a coconut can never be placed on top of milk.
        if (!pudimTray && !hasWater && state.m_61143_(COCONUT_STAGE) == 0) {
            boolean isBucket = held.m_150930_(Items.f_42455_);
            // isMilkBottle compares against milkBottleItem(); when that lookup falls back to
            // f_42455_, both flags are true, and the bucket reading wins because isBucket is
            // tested first in every ternary.
            boolean isBottle = isMilkBottle(held);

            // start: empty slot + milk bucket or milk bottle
            if (milkStage == 0 && (isBucket || isBottle)) {
                if (!level.f_46443_) {
                    // MILK_CONTAINER records how the milk arrived, so that taking it back and
                    // removing the block return the same kind of container.
                    int originalContainer = isBucket ? 1 : 2;
                    level.m_7731_(pos, state.m_61124_(MILK_STAGE, 1).m_61124_(MILK_CONTAINER, originalContainer), 3);
                    // Drying progress restarts from zero for each new batch.
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetMilkDrying();
                    if (!player.m_150110_().f_35937_) {
                        // One item is spent and the matching empty container is handed back:
                        // straight into the hand if the stack ran out (a single bucket, say),
                        // otherwise into the inventory or dropped.
                        held.m_41774_(1);
                        ItemStack returnItem = new ItemStack(isBucket ? Items.f_42446_ : Items.f_42590_);
                        if (held.m_41619_()) player.m_21008_(hand, returnItem);
                        else giveOrDrop(player, returnItem);
                    }
                    level.m_5594_(null, pos, isBucket ? SoundEvents.f_11778_ : SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                // Both sides report through m_19078_ keyed on f_46443_, while only the side where
                // it is false has changed anything.
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // take milk back: only the container that was used, and only while not dried
            if (milkStage > 0 && milkStage < 3) {
                // Only stages 1 and 2 can be taken back, and only with the empty container that
                // matches MILK_CONTAINER: f_42446_ for 1, f_42590_ for any other value.
                int originalContainer = state.m_61143_(MILK_CONTAINER);
                boolean matchingEmpty = originalContainer == 1
                        ? held.m_150930_(Items.f_42446_)
                        : held.m_150930_(Items.f_42590_);
                if (matchingEmpty) {
                    if (!level.f_46443_) {
                        // A bucket batch comes back as f_42455_ and a bottle batch as
                        // milkBottleItem(); for example, container 2 with f_42590_ in hand returns
                        // the Farmer's Delight milk bottle when that item is registered.
                        ItemStack returnItem = originalContainer == 1
                                ? new ItemStack(Items.f_42455_)
                                : new ItemStack(milkBottleItem());
                        // With f_35937_ on, the tray is still emptied but the hand receives
                        // nothing.
                        if (!player.m_150110_().f_35937_) {
                            held.m_41774_(1);
                            if (held.m_41619_()) player.m_21008_(hand, returnItem);
                            else giveOrDrop(player, returnItem);
                        }
                        // Clearing both MILK_STAGE and MILK_CONTAINER restores the empty values,
                        // so the next click with milk sees milkStage 0 and starts a new batch.
                        level.m_7731_(pos, state.m_61124_(MILK_STAGE, 0).m_61124_(MILK_CONTAINER, 0), 3);
                        if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetMilkDrying();
                        level.m_5594_(null, pos, originalContainer == 1 ? SoundEvents.f_11781_ : SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
                // A non-matching item gets the cant_dry notice; an empty hand is consumed
                // silently.
                if (!held.m_41619_()) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_dry"), true);
                    }
                }
                return InteractionResult.CONSUME;
            }

            // empty-hand take: gives the milk powder from the tray
            if (milkStage == 3 && held.m_41619_()) {
                if (!level.f_46443_) {
                    // The powder goes to the player and the tray becomes empty; the original
                    // container is not returned at this stage.
                    giveOrDrop(player, new ItemStack(ModItems.MILK_POWDER.get()));
                    level.m_7731_(pos, state.m_61124_(MILK_STAGE, 0).m_61124_(MILK_CONTAINER, 0), 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetMilkDrying();
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // any other use while milk is in the tray
            if (milkStage != 0) {
                if (!held.m_41619_()) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_dry"), true);
                    }
                }
                return InteractionResult.CONSUME;
            }
        }

        // ── coconut: inserted at its own stage, empty hand takes it back ──
        if (!pudimTray && !hasWater) {
            int coconutStage = state.m_61143_(COCONUT_STAGE);
            // inputStage maps the held item to the stage it stands for: 1 fresh, 2 drying, 3
            // dried, 0 for anything else.
            int inputStage = 0;
            if (held.m_150930_(ModBlocks.COCONUT_ITEM.get())) inputStage = 1;
            else if (held.m_150930_(ModBlocks.DRYING_COCONUT_ITEM.get())) inputStage = 2;
            else if (held.m_150930_(ModBlocks.DRIED_COCONUT_ITEM.get())) inputStage = 3;

            // A coconut goes in directly at its own stage; for example, a drying coconut item sets
            // COCONUT_STAGE to 2 rather than starting at 1.
            if (coconutStage == 0 && inputStage != 0) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(COCONUT_STAGE, inputStage), 3);
                    // reset interno do drying quando placa
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetDrying();
                    // Only one item is taken from the stack, and only when f_35937_ is off.
                    if (!player.m_150110_().f_35937_) held.m_41774_(1);
                    level.m_5594_(null, pos, ModSounds.BLOCK_SKILLET_ADD_FOOD.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
            if (held.m_41619_() && coconutStage != 0) {
                if (!level.f_46443_) {
                    // The item handed back matches the current stage, so a coconut removed
                    // part-way keeps its progress as an item.
                    ItemStack item = new ItemStack(coconutStage == 1 ? ModBlocks.COCONUT_ITEM.get()
                            : coconutStage == 2 ? ModBlocks.DRYING_COCONUT_ITEM.get()
                            : ModBlocks.DRIED_COCONUT_ITEM.get());
                    giveOrDrop(player, item);
                    level.m_7731_(pos, state.m_61124_(COCONUT_STAGE, 0), 3);
                    // Drying progress is reset both when a coconut goes in and when it comes out,
                    // so a new coconut never carries over old progress.
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetDrying();
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
            // While a coconut is present, any other item gets cant_dry and the click is consumed,
            // which blocks the mold and water steps below.
            if (coconutStage != 0) {
                if (!held.m_41619_()) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_dry"), true);
                    }
                }
                return InteractionResult.CONSUME;
            }
        }

        // ── fall-through para recipes/pudim_tray/water ──
        if (pudimTray || hasWater || held.m_41619_()
                || held.m_150930_(ModBlocks.PUDIM_TRAY_ITEM.get())
                || held.m_150930_(Items.f_42447_)) {
            // deixa o fluxo normal continuar
        } else {
            // item nao reconhecido: aviso
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_dry"), true);
            }
            return InteractionResult.CONSUME;
        }

        // ── pudim tray ──
        if (pudimTray) {
            // caramel
            if (!state.m_61143_(CARAMEL) && held.m_150930_(ModItems.CARAMEL.get())) {
                // Caramel goes in only once; a second caramel item while CARAMEL is true falls
                // through to the later checks.
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(CARAMEL, true), 3);
                    if (!player.m_150110_().f_35937_) held.m_41774_(1);
                    level.m_5594_(null, pos, SoundEvents.f_11967_, SoundSource.BLOCKS, 0.8F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // recipe
            int recipeId = recipeId(held);

            // add recipe to cooking tray
            if (state.m_61143_(CARAMEL) && state.m_61143_(RECIPE) == 0 && recipeId != 0) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(RECIPE, recipeId).m_61124_(STAGE, 0), 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetCooking();
                    if (!player.m_150110_().f_35937_) held.m_41774_(1);
                    level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 0.65F, 1.2F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // stage == 2 + bowl = extrai
            if (state.m_61143_(RECIPE) != 0 && state.m_61143_(STAGE) == 2) {
                if (!held.m_150930_(Items.f_42399_)) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_("message.brazilian_delights.pudim_mold.needs_bowl"), true);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
                if (!level.f_46443_) {
                    int recipe = state.m_61143_(RECIPE);
                    if (!player.m_150110_().f_35937_) held.m_41774_(1);
                    // One f_42399_ is spent per extraction, and cookedResult turns the stored
                    // recipe into the pudim item of that size.
                    giveOrDrop(player, cookedResult(recipe));
                    // Extraction also clears CARAMEL, so the next recipe needs fresh caramel
                    // first.
                    BlockState emptied = state.m_61124_(RECIPE, 0).m_61124_(STAGE, 0).m_61124_(CARAMEL, false);
                    level.m_7731_(pos, emptied, 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetCooking();
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // mao vazia: devolve a receita antes de ficar pronta
            if (held.m_41619_() && state.m_61143_(RECIPE) != 0) {
                if (!level.f_46443_) {
                    giveOrDrop(player, recipeStack(state.m_61143_(RECIPE)));
                    // CARAMEL is left as it was, unlike in extraction.
                    level.m_7731_(pos, state.m_61124_(RECIPE, 0).m_61124_(STAGE, 0), 3);
                    if (level.m_7702_(pos) instanceof TrayBlockEntity trayBE) trayBE.resetCooking();
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }

            // scrape caramel
            if (held.m_41619_() && state.m_61143_(CARAMEL)) {
                if (!level.f_46443_) {
                    giveOrDrop(player, new ItemStack(ModItems.CARAMEL.get()));
                    level.m_7731_(pos, state.m_61124_(CARAMEL, false), 3);
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.7F, 1.0F);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        // 1. place the pudim tray
        if (!pudimTray && held.m_150930_(ModBlocks.PUDIM_TRAY_ITEM.get())) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(PUDIM_TRAY, true), 3);
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12028_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // 2. water
        if (!hasWater && held.m_150930_(Items.f_42447_)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(WATER, true), 3);
                if (!player.m_150110_().f_35937_) player.m_21008_(hand, new ItemStack(Items.f_42446_));
                level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // 3. juntar a agua de volta no balde
        if (hasWater && held.m_150930_(Items.f_42446_)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(WATER, false), 3);
                // One f_42446_ is spent and a f_42447_ is returned: into the hand if the stack ran
                // out, otherwise into the inventory or dropped, as giveOrDrop does.
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                    ItemStack bucket = new ItemStack(Items.f_42447_);
                    if (held.m_41619_()) player.m_21008_(hand, bucket);
                    else if (!player.m_150109_().m_36054_(bucket)) player.m_36176_(bucket, false);
                }
                level.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Reached by an empty hand on an empty mold, or by an item that no step matched.
        return InteractionResult.PASS;
    }

    /**
     * Maps a recipe item to its RECIPE value from 1 to 3, or 0 when the stack is none of them.
     */
    private static int recipeId(ItemStack stack) {
        if (stack.m_150930_(ModItems.PUDIM_RECIPE.get())) return 1;
        if (stack.m_150930_(ModItems.BIG_PUDIM_RECIPE.get())) return 2;
        if (stack.m_150930_(ModItems.BIGGER_PUDIM_RECIPE.get())) return 3;
        return 0;
    }

    /**
     * The inverse of recipeId for stored values; any value other than 1 or 2 gives the bigger
     * recipe, so the caller passes only a nonzero RECIPE.
     */
    private static ItemStack recipeStack(int recipe) {
        return new ItemStack(recipe == 1 ? ModItems.PUDIM_RECIPE.get()
                : recipe == 2 ? ModItems.BIG_PUDIM_RECIPE.get()
                : ModItems.BIGGER_PUDIM_RECIPE.get());
    }

    /**
     * The same mapping to the cooked pudim item; the only call site reads a RECIPE already checked
     * to be nonzero.
     */
    private static ItemStack cookedResult(int recipe) {
        return new ItemStack(recipe == 1 ? ModBlocks.PUDIM_ITEM.get()
                : recipe == 2 ? ModBlocks.BIG_PUDIM_ITEM.get()
                : ModBlocks.BIGGER_PUDIM_ITEM.get());
    }

    /**
     * Tries to add the stack with m_36054_ and, when that reports false, drops it at the player
     * with m_36176_.
     */
    private static void giveOrDrop(Player player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
    }

    /**
     * Looks up farmersdelight:milk_bottle in the Forge item registry on every call and returns
     * f_42455_, the item isBucket tests for, when the lookup gives null.
     */
    private static Item milkBottleItem() {
        Item stored = ForgeRegistries.ITEMS.getValue(
                new ResourceLocation("farmersdelight", "milk_bottle"));
        if (stored != null) return stored;
        return Items.f_42455_;
    }

    /**
     * Starting a batch and returning a bottle batch both go through milkBottleItem, so they always
     * use the same item.
     */
    private static boolean isMilkBottle(ItemStack held) {
        return held.m_150930_(milkBottleItem());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop only when the block becomes a different block; the m_7731_ calls that just
        // change properties keep the same block and drop nothing.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!level.f_46443_) {
                // The dropped coconut matches its stage, as in the empty-hand take.
                int coconutStage = state.m_61143_(COCONUT_STAGE);
                if (coconutStage != 0) {
                    Block.m_49840_(level, pos, new ItemStack(
                            coconutStage == 1 ? ModBlocks.COCONUT_ITEM.get()
                            : coconutStage == 2 ? ModBlocks.DRYING_COCONUT_ITEM.get()
                            : ModBlocks.DRIED_COCONUT_ITEM.get()));
                }
                int milkStage = state.m_61143_(MILK_STAGE);
                if (milkStage != 0) {
                    // Dried milk drops as powder; a batch still drying drops as the full container
                    // it came in, per MILK_CONTAINER.
                    ItemStack dropped = milkStage == 3
                            ? new ItemStack(ModItems.MILK_POWDER.get())
                            : new ItemStack(state.m_61143_(MILK_CONTAINER) == 1 ? Items.f_42455_ : milkBottleItem());
                    Block.m_49840_(level, pos, dropped);
                }
                // mandioca restante ao quebrar a bandeja
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof TrayBlockEntity tray && tray.hasCassava()) {
                    Block.m_49840_(level, pos, tray.takeCassavaResult());
                }
            }
        }
        // Always called, so the inherited removal runs whether or not the block changed.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each tray gets its own TrayBlockEntity, holding the cassava and the progress that the
        // reset methods clear.
        return new TrayBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker where f_46443_ is true; elsewhere the helper returns one only for the TRAY
        // type.
        return level.f_46443_ ? null : createTickerHelper(type, ModBlockEntities.TRAY.get(),
                (l, p, s, be) -> TrayBlockEntity.tick(l, p, s, be));
    }

    @Nullable
    private static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> actual, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        // The unchecked cast holds because it is made only when expected and actual are the same
        // type object.
        return expected == actual ? (BlockEntityTicker<A>) ticker : null;
    }

    /** expoe o isHeated do HeatableBlockEntity do Farmer's Delight para a bandeja. */
    public static final class HeatingProbe implements HeatableBlockEntity {
        /**
         * Lets other code ask whether a position is heated by calling the interface's isHeated
         * through an instance of this stateless class.
         */
        public boolean isTrayHeated(Level level, BlockPos pos) {
            return this.isHeated(level, pos);
        }
    }
}
