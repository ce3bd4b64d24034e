/*
 * Runs a one-slot skillet that, while a stove sits below it, counts ticks up to a per-item total
 * and then ejects one finished item. cookingTick drives the timer. addItemToCook picks the total
 * and inserts the item, choosing between a fixed frying list when oil is present, a special egg
 * path without oil, and campfire cooking recipes. finishCooking builds the result, spawns it and
 * uses up one input. Oil is tracked as a flag plus a use counter capped at 64, and the two
 * overrides at the end write and read every field under NBT keys.
 */
package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import vectorwing.farmersdelight.common.block.SkilletBlock;
import vectorwing.farmersdelight.common.block.entity.HeatableBlockEntity;
import vectorwing.farmersdelight.common.block.entity.SyncedBlockEntity;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.utility.ItemUtils;

/**
 * Cooking progress, recipe memory and oil state are plain fields shared by the tick, insertion and
 * oil methods; fryable items reach the frying path only while hasOil is set.
 */
public class FryingSkilletBlockEntity extends SyncedBlockEntity implements HeatableBlockEntity {

    /**
     * Single slot; every content change, including the extractions and slot clears below, runs
     * onContentsChanged and so the same inventoryChanged hook that addOil and removeOil call.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }

        @Override
        protected void onContentsChanged(int slot) {
            inventoryChanged();
        }
    };

    /**
     * Ticks elapsed toward cookingTimeTotal; reset to 0 after each finished item, on each accepted
     * insertion and when oil is removed.
     */
    private int cookingTime;
    /**
     * Set only by addItemToCook for the item being inserted; cookingTick compares the timer
     * against it.
     */
    private int cookingTimeTotal;
    /**
     * Updated by each successful lookup in getMatchingRecipe and kept across saves.
     */
    private ResourceLocation lastRecipeId;
    private boolean hasOil;
    /**
     * Fried items since the last addOil, kept within 0..USED_AT: 32 through 63 reads as half used,
     * 64 as used up.
     */
    private int oilUses;

    private static final int HALF_USED_AT = 32;
    private static final int USED_AT = 64;
    /**
     * Base time passed to SkilletBlock.getSkilletCookingTime for fried items and eggs, which have
     * no recipe time of their own.
     */
    private static final int DEFAULT_CAMPFIRE_COOKING_TIME = 600;

    public FryingSkilletBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FRYING_SKILLET.get(), pos, state);
    }

    /**
     * Waterlogging is checked first so a flooded skillet empties itself and never advances the
     * timer.
     */
    public static void cookingTick(Level level, BlockPos pos, BlockState state, FryingSkilletBlockEntity skillet) {
        if (state.m_61143_(SkilletBlock.WATERLOGGED)) {
            if (!skillet.getStoredStack().m_41619_()) {
                // Drops the stack into the world, then clears the slot so the same items are not
                // dropped again next tick.
                ItemUtils.dropItems(level, pos, skillet.inventory);
                skillet.inventory.setStackInSlot(0, ItemStack.f_41583_);
            }

            return;
        }

        if (skillet.isOnStove()) {
            ItemStack stored = skillet.getStoredStack();
            if (stored.m_41619_()) {
                skillet.cookingTime = 0;
            } else if (skillet.isOilUsed() && isFryable(stored)) {
                skillet.cookingTime = 0;
            } else {
                ++skillet.cookingTime;

                // Reaching the total finishes one item; with several in the stack, the timer
                // restarts at 0 for the next one.
                if (skillet.cookingTime >= skillet.cookingTimeTotal) {
                    skillet.finishCooking(level, stored);
                }
            }
        } else if (skillet.cookingTime > 0) {
            // Off the stove, progress decays by two per tick instead of resetting, e.g. 5 goes to
            // 3, then 1, then 0.
            skillet.cookingTime = Math.max(0, skillet.cookingTime - 2);
        }
    }

    /**
     * Picks the result in priority order: fried output, then a fried egg when there is no oil,
     * then a campfire recipe. With no matching recipe it returns with the timer still at its
     * total, so cookingTick calls it again every tick.
     */
    private void finishCooking(Level level, ItemStack stored) {
        // Wraps the whole stored stack; used only for recipe lookup and assembly.
        SimpleContainer container = new SimpleContainer(stored);
        boolean frying = canFry() && isFryable(stored);
        if (hasOil && isOilUsed() && isFryable(stored)) {
            return;
        }

        ItemStack result;
        if (frying) {
            result = getFriedResult(stored);
        } else if (!hasOil && stored.m_150930_(Items.f_42521_)) {
            result = new ItemStack(ModItems.FRIED_EGG.get());
        } else {
            Optional<CampfireCookingRecipe> recipe = getMatchingRecipe(container);
            if (recipe.isEmpty()) {
                return;
            }

            // The assembled recipe output is copied before it is spawned.
            result = recipe.get().m_5874_(container, level.m_9598_()).m_41777_();
        }

        // Velocity is 0.08 times two values read from the direction derived from the FACING
        // property, plus 0.25 upward; the spawn point is offset 0.5, 0.3, 0.5 from the three
        // coordinates of f_58858_.
        Direction output = m_58900_().m_61143_(SkilletBlock.FACING).m_122424_();
        ItemUtils.spawnItemEntity(
                level, result,
                f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.3, f_58858_.m_123343_() + 0.5,
                output.m_122429_() * 0.08, 0.25, output.m_122431_() * 0.08
        );
        // Removes exactly one item even when the slot holds more.
        inventory.extractItem(0, 1, false);

        if (frying) {
            // Each fried item costs one oil use; e.g. the 64th fry moves 63 to 64, marking the oil
            // used, and any leftover stack is dropped because it could no longer fry.
            oilUses = Math.min(USED_AT, oilUses + 1);
            if (oilUses >= USED_AT && !getStoredStack().m_41619_()) {
                ItemUtils.dropItems(level, f_58858_, inventory);
                inventory.setStackInSlot(0, ItemStack.f_41583_);
            }
        }
        cookingTime = 0;
        inventoryChanged();
    }

    /**
     * Returns empty while f_58857_ is null, which also makes addItemToCook reject items and
     * canCookItem report false.
     */
    private Optional<CampfireCookingRecipe> getMatchingRecipe(SimpleContainer container) {
        if (f_58857_ == null) {
            return Optional.empty();
        }

        Optional<CampfireCookingRecipe> recipe = f_58857_.m_7465_().m_44015_(RecipeType.f_44111_, container, f_58857_);
        recipe.ifPresent(value -> lastRecipeId = value.m_6423_());
        return recipe;
    }

    /**
     * Returns the part of offered that was not inserted; getting offered back unchanged means
     * nothing was taken. Each accepting path sets cookingTimeTotal and resets cookingTime before
     * inserting a copy, so topping up an existing stack restarts progress.
     */
    public ItemStack addItemToCook(ItemStack offered) {
        if (f_58857_ == null || m_58900_().m_61143_(SkilletBlock.WATERLOGGED)) {
            return offered;
        }

        // With oil present only fryable items are accepted, and none once the oil is used up; eggs
        // and recipe-only items are refused.
        if (hasOil) {
            if (isOilUsed()) {
                return offered;
            }
            if (!isFryable(offered)) {
                return offered;
            }

            cookingTimeTotal = SkilletBlock.getSkilletCookingTime(DEFAULT_CAMPFIRE_COOKING_TIME, 0);
            cookingTime = 0;
            return inventory.insertItem(0, offered.m_41777_(), false);
        }

        // Without oil an egg is accepted without any recipe lookup and uses the default time.
        if (offered.m_150930_(Items.f_42521_)) {
            cookingTimeTotal = SkilletBlock.getSkilletCookingTime(DEFAULT_CAMPFIRE_COOKING_TIME, 0);
            cookingTime = 0;
            return inventory.insertItem(0, offered.m_41777_(), false);
        }

        // Items with no campfire recipe are refused; otherwise the recipe's own time, read from
        // the second lookup, sets the total.
        if (getMatchingRecipe(new SimpleContainer(offered)).isEmpty()) {
            return offered;
        }

        CampfireCookingRecipe recipe = getMatchingRecipe(new SimpleContainer(offered)).orElseThrow();
        cookingTimeTotal = SkilletBlock.getSkilletCookingTime(recipe.m_43753_(), 0);
        cookingTime = 0;
        return inventory.insertItem(0, offered.m_41777_(), false);
    }

    /**
     * Asks for the full stored count, so the whole slot is taken out at once.
     */
    public ItemStack removeItem() {
        return inventory.extractItem(0, getStoredStack().m_41613_(), false);
    }

    public ItemStack getStoredStack() {
        return inventory.getStackInSlot(0);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    /**
     * Fixed list of nineteen inputs; it must stay in step with getFriedResult, which maps each of
     * them to an output.
     */
    private static boolean isFryable(ItemStack stack) {
        return stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_TORRESMO.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BATATA_FINA.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_FRENCH_FRIES.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CANUDINHO.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_COXINHA.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEDDAR_COXINHA.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CATUPIRY_COXINHA.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_CHICKEN_STEAK.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.COOKED_MANDIOCA.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_ONION_RING.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_SHRIMP.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_SHRIMP_WITH_CATUPIRY.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_ACARAJE.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEESE_PASTEL.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_BEEF_PASTEL.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_LINGUICA_PASTEL.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHICKEN_PASTEL.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_BANANA_PASTEL.get())
                || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_SHRIMP_PASTEL.get());
    }

    /**
     * Public static entry to the private list check for callers outside this class.
     */
    public static boolean isFryableItem(ItemStack stack) {
        return isFryable(stack);
    }

    /**
     * Checks only the no-oil paths, egg or campfire recipe, ignoring oil state and the frying
     * list; a successful check also updates lastRecipeId.
     */
    public boolean canCookItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42521_) || getMatchingRecipe(new SimpleContainer(stack)).isPresent();
    }

    /**
     * Any stack not matched by the eighteen checks falls through to the canudinho result, so this
     * must only be called with stacks that isFryable accepts.
     */
    private static ItemStack getFriedResult(ItemStack stack) {
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_TORRESMO.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_TORRESMO.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BATATA_FINA.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.BATATA_PALHA.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_FRENCH_FRIES.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRENCH_FRIES.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_COXINHA.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.COXINHA.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEDDAR_COXINHA.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.CHEDDAR_COXINHA.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CATUPIRY_COXINHA.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.CATUPIRY_COXINHA.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_CHICKEN_STEAK.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_CHICKEN_STEAK.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.COOKED_MANDIOCA.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_MANDIOCA.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_ONION_RING.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_ONION_RING.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_SHRIMP.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_SHRIMP.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.BREADED_SHRIMP_WITH_CATUPIRY.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.FRIED_SHRIMP_WITH_CATUPIRY.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_ACARAJE.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.ACARAJE.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEESE_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.CHEESE_PASTEL.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_BEEF_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.BEEF_PASTEL.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_LINGUICA_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.LINGUICA_PASTEL.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHICKEN_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.CHICKEN_PASTEL.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_BANANA_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.BANANA_PASTEL.get());
        }
        if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_SHRIMP_PASTEL.get())) {
            return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.SHRIMP_PASTEL.get());
        }

        // Remaining fryable item is the raw canudinho
        return new ItemStack(com.telvetra.braziliandelights.registry.ModItems.CANUDINHO.get());
    }

    /**
     * True while heated and holding an item, except a fryable item in spent oil, matching exactly
     * the cases where cookingTick advances the timer.
     */
    public boolean isCooking() {
        ItemStack stored = getStoredStack();
        return isHeated() && !stored.m_41619_() && (!isOilUsed() || !isFryable(stored));
    }

    public boolean isHeated() {
        return isOnStove();
    }

    /**
     * Heat comes only from the block at f_58858_.m_7495_() being the STOVE block from the Farmers
     * Delight registry; with no level it is false.
     */
    public boolean isOnStove() {
        return f_58857_ != null && f_58857_.m_8055_(f_58858_.m_7495_()).m_60713_(ModBlocks.STOVE.get());
    }

    public boolean hasOil() {
        return hasOil;
    }

    /**
     * E.g. oilUses 31 is not half used, 32 through 63 are, and 64 counts as used instead.
     */
    public boolean isOilHalfUsed() {
        return hasOil && oilUses >= HALF_USED_AT && oilUses < USED_AT;
    }

    public boolean isOilUsed() {
        return hasOil && oilUses >= USED_AT;
    }

    /**
     * Fresh or half-used oil can still fry; no oil or spent oil cannot.
     */
    public boolean canFry() {
        return hasOil && !isOilUsed();
    }

    /**
     * Only oil below 32 uses counts as fresh enough to recover.
     */
    public boolean canRecoverFreshOil() {
        return hasOil && oilUses < HALF_USED_AT;
    }

    /**
     * Resets the use count to 0 even when oil was already present; cooking progress is left
     * unchanged.
     */
    public void addOil() {
        hasOil = true;
        oilUses = 0;
        inventoryChanged();
    }

    /**
     * Also resets the timer, while cookingTimeTotal and the stored item stay as they are.
     */
    public void removeOil() {
        hasOil = false;
        oilUses = 0;
        cookingTime = 0;
        inventoryChanged();
    }

    /**
     * Reads the same keys that the save override below writes.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        cookingTime = tag.m_128451_("CookingTime");
        cookingTimeTotal = tag.m_128451_("CookingTimeTotal");
        hasOil = tag.m_128471_("HasOil");
        // Clamps stored counts into range, e.g. 70 loads as 64 and -3 as 0.
        oilUses = Math.max(0, Math.min(USED_AT, tag.m_128451_("OilUses")));
        // lastRecipeId is only replaced when the key exists, so a tag without it keeps the current
        // value.
        if (tag.m_128441_("LastRecipe")) {
            lastRecipeId = new ResourceLocation(tag.m_128461_("LastRecipe"));
        }
    }

    /**
     * Writes every field under the keys read above; LastRecipe is left out while no recipe has
     * matched.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("CookingTime", cookingTime);
        tag.m_128405_("CookingTimeTotal", cookingTimeTotal);
        tag.m_128379_("HasOil", hasOil);
        tag.m_128405_("OilUses", oilUses);
        if (lastRecipeId != null) {
            tag.m_128359_("LastRecipe", lastRecipeId.toString());
        }
    }
}
