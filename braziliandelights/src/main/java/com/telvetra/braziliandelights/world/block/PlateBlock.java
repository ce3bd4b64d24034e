/*
 * Turns an empty plate block into a plated-food block when a player uses it while holding an
 * accepted food. The interaction handler picks the resulting food state from a chain of item
 * checks gated by the plate's size and glass flags. Where that state has a glass-plate property,
 * the handler marks it. On the server it then replaces the block, and for generic cakes and pies
 * it stores the held block's default state in the new block entity. The static predicates
 * canPlaceOnPlate and canPlaceOnBigPlate reuse the same private item tests, so callers can ask
 * beforehand whether a stack fits a plate size.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class PlateBlock extends Block {
    /**
     * Item tags in the forge namespace; membership makes a block item count as a cake or pie even
     * when its id and block class don't.
     */
    private static final TagKey<Item> CAKES = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "cakes"));
    private static final TagKey<Item> PIES = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "pies"));
    private final VoxelShape shape;
    /**
     * Every branch of the interaction tests big or !big, so one plate size never accepts the other
     * size's list.
     */
    private final boolean big;
    /**
     * Glass plates also accept broa on the small size and flag the placed food as sitting on
     * glass.
     */
    private final boolean glass;

    public PlateBlock(double inset, boolean big, BlockBehaviour.Properties properties) {
        this(inset, big, false, properties);
    }

    public PlateBlock(double inset, boolean big, boolean glass, BlockBehaviour.Properties properties) {
        super(properties);
        // The footprint spans inset to 16 - inset on both horizontal axes and is 2 pixels high; an
        // inset of 1 gives a 14x14 footprint, while 0 covers the whole block face.
        this.shape = Block.m_49796_(inset, 0.0D, inset, 16.0D - inset, 2.0D, 16.0D - inset);
        this.big = big;
        this.glass = glass;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.shape;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.shape;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        BlockState food = null;
        // The first matching branch wins, so the order matters: named mod items are tested before
        // the broad isCake and isPie checks, which also exclude pudim and broa.
        if (!this.big && held.m_150930_(ModBlocks.PUDIM_ITEM.get())) {
            food = ModBlocks.PLATED_PUDIM.get().m_49966_().m_61124_(SizedPudimBlock.PLATED, true);
        } else if (!this.big && held.m_150930_(ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get())) {
            food = ModBlocks.PLATED_MINAS_CHEESE.get().m_49966_();
        } else if (!this.big && isStuffedPumpkin(held)) {
            food = ModBlocks.PLATED_PIE.get().m_49966_();
        } else if (!this.big && this.glass && held.m_150930_(ModBlocks.BROA_ITEM.get())) {
            food = ModBlocks.PLATED_BROA.get().m_49966_().m_61124_(BroaBlock.SMALL_PLATE, true);
        } else if (!this.big && this.glass && held.m_150930_(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get())) {
            food = ModBlocks.PLATED_BROA_WITH_GUAVA_PASTE.get().m_49966_().m_61124_(BroaBlock.SMALL_PLATE, true);
        } else if (this.big && held.m_150930_(ModBlocks.BIG_PUDIM_ITEM.get())) {
            food = ModBlocks.PLATED_BIG_PUDIM.get().m_49966_().m_61124_(SizedPudimBlock.PLATED, true);
        } else if (this.big && held.m_150930_(ModBlocks.BIGGER_PUDIM_ITEM.get())) {
            food = ModBlocks.PLATED_BIGGER_PUDIM.get().m_49966_().m_61124_(SizedPudimBlock.PLATED, true);
        } else if (this.big && held.m_150930_(ModBlocks.BROA_ITEM.get())) {
            food = ModBlocks.PLATED_BROA.get().m_49966_();
        } else if (this.big && held.m_150930_(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get())) {
            food = ModBlocks.PLATED_BROA_WITH_GUAVA_PASTE.get().m_49966_();
        } else if (this.big && held.m_150930_(ModBlocks.LOMBO_ITEM.get())) {
            // Orients the lombo from the player's horizontal facing, passed through m_122424_.
            food = ModBlocks.PLATED_LOMBO.get().m_49966_().m_61124_(LomboBlock.FACING, player.m_6350_().m_122424_());
        } else if (this.big && held.m_150930_(ModBlocks.CHICKEN_PIE_ITEM.get())) {
            food = ModBlocks.PLATED_CAKE.get().m_49966_();
        } else if (this.big && held.m_150930_(ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get())) {
            food = ModBlocks.PLATED_CHEDDAR_CHEESE.get().m_49966_();
        } else if (this.big && isItem(held, "brewinandchewin:flaxen_cheese_wheel")) {
            food = ModBlocks.PLATED_FLAXEN_CHEESE.get().m_49966_();
        } else if (this.big && isItem(held, "brewinandchewin:scarlet_cheese_wheel")) {
            food = ModBlocks.PLATED_SCARLET_CHEESE.get().m_49966_();
        } else if (this.big && isCake(held)) {
            food = ModBlocks.PLATED_CAKE.get().m_49966_();
        } else if (!this.big && isPie(held)) {
            food = ModBlocks.PLATED_PIE.get().m_49966_();
        }

        // Nothing was accepted: PASS leaves the interaction to other handling and consumes
        // nothing.
        if (food == null) {
            return InteractionResult.PASS;
        }

        // Each plated block class declares its own GLASS_PLATE property object, so the chain sets
        // whichever one the chosen state actually has; a state with none keeps its default.
        if (this.glass) {
            if (food.m_61138_(SizedPudimBlock.GLASS_PLATE)) {
                food = food.m_61124_(SizedPudimBlock.GLASS_PLATE, true);
            } else if (food.m_61138_(BroaBlock.GLASS_PLATE)) {
                food = food.m_61124_(BroaBlock.GLASS_PLATE, true);
            } else if (food.m_61138_(PlatedCheeseWheelBlock.GLASS_PLATE)) {
                food = food.m_61124_(PlatedCheeseWheelBlock.GLASS_PLATE, true);
            } else if (food.m_61138_(PlatedFoodBlock.GLASS_PLATE)) {
                food = food.m_61124_(PlatedFoodBlock.GLASS_PLATE, true);
            } else if (food.m_61138_(PlatedLomboBlock.GLASS_PLATE)) {
                food = food.m_61124_(PlatedLomboBlock.GLASS_PLATE, true);
            }
        }

        // Block change, item use and sound run only when f_46443_ is false; m_19078_ turns that
        // same flag into the result on both sides.
        if (!level.f_46443_) {
            // Flag 3 notifies neighbours and sends the change to clients.
            level.m_7731_(pos, food, 3);
            // Plated cakes and pies store the held block item's default state as their food, so
            // any tagged cake keeps its own block behaviour on the plate; this runs after the
            // block is set so the new block entity exists.
            if ((food.m_60713_(ModBlocks.PLATED_CAKE.get()) || food.m_60713_(ModBlocks.PLATED_PIE.get())) && level.m_7702_(pos) instanceof PlatedFoodBlockEntity plated && held.m_41720_() instanceof net.minecraft.world.item.BlockItem blockItem) {
                plated.setFood(blockItem.m_40614_().m_49966_());
            }
            // The stack shrinks by one unless the player's ability flag f_35937_ is set.
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
            level.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 0.8F, 1.0F);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Small-plate foods that need no glass plate; the broa items that only glass small plates take
     * are not included.
     */
    public static boolean canPlaceOnPlate(ItemStack stack) {
        return stack.m_150930_(ModBlocks.PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get())
                || isStuffedPumpkin(stack)
                || isPie(stack);
    }

    /**
     * Mirrors the big-plate branches of the interaction handler.
     */
    public static boolean canPlaceOnBigPlate(ItemStack stack) {
        return stack.m_150930_(ModBlocks.BIG_PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.BIGGER_PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.BROA_ITEM.get())
                || stack.m_150930_(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get())
                || stack.m_150930_(ModBlocks.LOMBO_ITEM.get())
                || stack.m_150930_(ModBlocks.CHICKEN_PIE_ITEM.get())
                || stack.m_150930_(ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get())
                || isItem(stack, "brewinandchewin:flaxen_cheese_wheel")
                || isItem(stack, "brewinandchewin:scarlet_cheese_wheel")
                || isCake(stack);
    }

    /**
     * Looks the item up by namespaced id at call time, so optional items from other mods can match
     * without a compile-time reference; a null lookup counts as no match.
     */
    private static boolean isItem(ItemStack stack, String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return item != null && stack.m_150930_(item);
    }

    private static boolean isStuffedPumpkin(ItemStack stack) {
        return stack.m_150930_(ModBlocks.BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM.get())
                || isItem(stack, "farmersdelight:stuffed_pumpkin_block");
    }

    /**
     * A cake must be a block item with a registry key, not pudim or broa, and not pie-like by
     * block class or by "pie" or "tart" in its id path; after that, the forge:cakes tag, a
     * CakeBlock, or "cake" in the path each qualify. A path such as cake_tart is therefore
     * rejected even if the item is tagged as a cake.
     */
    private static boolean isCake(ItemStack stack) {
        if (isPudimOrBroa(stack)) {
            return false;
        }
        if (!(stack.m_41720_() instanceof net.minecraft.world.item.BlockItem item)) {
            return false;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            return false;
        }
        String path = id.m_135815_();
        if (item.m_40614_() instanceof vectorwing.farmersdelight.common.block.PieBlock
                || path.contains("pie") || path.contains("tart")) {
            return false;
        }
        return stack.m_204117_(CAKES)
                || item.m_40614_() instanceof net.minecraft.world.level.block.CakeBlock
                || path.contains("cake");
    }

    /**
     * A pie has the same block-item and key requirements and excludes pudim, broa and the chicken
     * pie, which belongs on big plates; the forge:pies tag, a pie block class, or "pie" or "tart"
     * in the path each qualify.
     */
    private static boolean isPie(ItemStack stack) {
        if (isPudimOrBroa(stack)) {
            return false;
        }
        if (stack.m_150930_(ModBlocks.CHICKEN_PIE_ITEM.get())) {
            return false;
        }
        if (!(stack.m_41720_() instanceof net.minecraft.world.item.BlockItem item)) {
            return false;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            return false;
        }
        String path = id.m_135815_();
        return stack.m_204117_(PIES)
                || item.m_40614_() instanceof vectorwing.farmersdelight.common.block.PieBlock
                || path.contains("pie") || path.contains("tart");
    }

    /**
     * Keeps these items out of the generic cake and pie tests, so only their dedicated branches
     * handle them.
     */
    private static boolean isPudimOrBroa(ItemStack stack) {
        return stack.m_150930_(ModBlocks.PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.BIG_PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.BIGGER_PUDIM_ITEM.get())
                || stack.m_150930_(ModBlocks.BROA_ITEM.get())
                || stack.m_150930_(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get());
    }
}
