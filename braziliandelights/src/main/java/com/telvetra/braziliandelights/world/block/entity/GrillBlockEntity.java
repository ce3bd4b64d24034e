/*
 * Runs one half of a two-block grill. It holds fuel counts (charcoal and coal), burn time and two
 * cooking slots, and grills the stacks one at a time into dropped items. The half whose RIGHT
 * property is false acts as controller: its tick counts burn time down, refuels or puts out both
 * halves, and assigns insertion orders. Both halves run the cooking loop, but only the stack with
 * the lowest insertion order across the pair advances. Each change that matters to clients goes
 * through sync, which sends the update tag.
 */
package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.GrillBlock;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.SkilletBlock;

public class GrillBlockEntity extends BlockEntity {
    /**
     * Cap on charcoal plus coal together; fuel additions, setCharcoalCount and loading all clamp
     * against it.
     */
    public static final int MAX_CHARCOAL = 64;
    public static final int FUEL_BURN_TIME = 1600;
    public static final int EXTRA_GRILLING_TIME = 100;
    /**
     * Ticks that garlic bread stays on the grill before turning burnt, whether it was cooked from
     * raw bread or placed already finished.
     */
    public static final int GARLIC_BREAD_BURN_TIME = 300;

    private int charcoalCount;
    private int coalCount;
    /**
     * Remaining lit ticks; only the tick of the half whose RIGHT is false counts this down and
     * refuels at zero.
     */
    private int burnTime;

    /**
     * Two slots per half, where an empty stack marks a free slot; the three arrays below use the
     * same slot index.
     */
    private final NonNullList<ItemStack> cookingItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final int[] cookingProgress = new int[2];
    private final int[] cookingTime = new int[2];
    /**
     * Placement order of each slot's stack; 0 means no order yet, and a stack with order 0 is
     * never chosen to cook.
     */
    private final long[] insertionOrder = new long[2];

    /**
     * Counter for insertion orders; while a partner exists, the left half's copy is the one used,
     * and it never hands out 0.
     */
    private long nextInsertionOrder;

    public GrillBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GRILL.get(), pos, state);
    }

    public int getCharcoalCount() {
        return this.charcoalCount + this.coalCount;
    }

    /**
     * Replaces all fuel with charcoal, clamped to 0..MAX_CHARCOAL: 70 gives 64 charcoal and 0
     * coal.
     */
    public void setCharcoalCount(int count) {
        this.charcoalCount = Math.max(0, Math.min(MAX_CHARCOAL, count));
        this.coalCount = 0;
        this.sync();
    }

    public int getStoredCharcoalCount() {
        return this.charcoalCount;
    }

    public int getCoalCount() {
        return this.coalCount;
    }

    public void addFuel(Item item, int amount) {
        // Accepts only what fits under the shared cap: with 60 stored and 10 offered, 4 are taken;
        // a full grill or a non-positive amount returns without syncing.
        int accepted = Math.max(0, Math.min(amount, MAX_CHARCOAL - this.getCharcoalCount()));
        if (accepted == 0) {
            return;
        }

        // Only this item is counted as coal; any other item adds charcoal.
        if (item == Items.f_42413_) {
            this.coalCount += accepted;
        } else {
            this.charcoalCount += accepted;
        }
        this.sync();
    }

    /**
     * Mirrors the fuel counts only; burn time and slots stay as they are.
     */
    public void copyFuelFrom(GrillBlockEntity other) {
        this.charcoalCount = other.charcoalCount;
        this.coalCount = other.coalCount;
        this.sync();
    }

    /**
     * Returns true right away while time remains, spending nothing; otherwise it spends one unit,
     * grants FUEL_BURN_TIME and copies the lowered stock to the partner.
     */
    public boolean startBurning() {
        if (this.burnTime > 0) {
            return true;
        }

        if (!this.consumeFuel()) {
            return false;
        }

        this.burnTime = FUEL_BURN_TIME;
        this.syncFuelToPartner();
        this.sync();
        return true;
    }

    /**
     * Spends charcoal before coal; with both at zero it returns false and changes nothing.
     */
    private boolean consumeFuel() {
        if (this.charcoalCount > 0) {
            this.charcoalCount--;
            return true;
        }

        if (this.coalCount > 0) {
            this.coalCount--;
            return true;
        }

        return false;
    }

    public ItemStack getCookingItem(int slot) {
        return this.cookingItems.get(slot);
    }

    /**
     * Fills the first empty slot with a one-item stack built from offered and gives it a fresh
     * insertion order, so it queues behind stacks already on either half.
     */
    public boolean placeFood(ItemStack offered) {
        if (!this.canPlaceFood(offered)) {
            return false;
        }

        CampfireCookingRecipe recipe = findRecipe(this.f_58857_, offered);
        for (int slot = 0; slot < this.cookingItems.size(); slot++) {
            if (this.cookingItems.get(slot).m_41619_()) {
                this.cookingItems.set(slot, offered.m_255036_(1));
                this.cookingProgress[slot] = 0;
                this.cookingTime[slot] = grillingTime(offered, recipe);
                this.insertionOrder[slot] = this.claimNextInsertionOrder();
                this.sync();
                return true;
            }
        }

        return false;
    }

    /**
     * Needs a level, a grilling result for the item and a free slot in this half.
     */
    public boolean canPlaceFood(ItemStack offered) {
        if (this.f_58857_ == null || !hasGrillingRecipe(this.f_58857_, offered)) {
            return false;
        }

        return this.cookingItems.stream().anyMatch(ItemStack::m_41619_);
    }

    public boolean canGrillItem(ItemStack offered) {
        return this.f_58857_ != null && hasGrillingRecipe(this.f_58857_, offered);
    }

    public boolean isCookingAreaFull() {
        return this.cookingItems.stream().noneMatch(ItemStack::m_41619_);
    }

    /**
     * True only when this half and a partner it found are both full, so a lone half is never
     * reported as full.
     */
    public boolean isEntireGrillFull() {
        if (!this.isCookingAreaFull()) {
            return false;
        }

        GrillBlockEntity partner = this.getPartner();
        return partner != null && partner.isCookingAreaFull();
    }

    public ItemStack takeFood(int slot) {
        // A slot that is out of range or empty yields an empty stack and leaves all state
        // untouched.
        if (slot < 0 || slot >= this.cookingItems.size() || this.cookingItems.get(slot).m_41619_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = this.cookingItems.set(slot, ItemStack.f_41583_);
        this.cookingProgress[slot] = 0;
        this.cookingTime[slot] = 0;
        this.insertionOrder[slot] = 0L;
        this.sync();
        return stack;
    }

    public boolean hasCookingItems() {
        return this.cookingItems.stream().anyMatch(stack -> !stack.m_41619_());
    }

    /**
     * Matches the stack against campfire cooking recipes and returns null when none applies.
     */
    @Nullable
    private static CampfireCookingRecipe findRecipe(Level level, ItemStack stack) {
        return level.m_7465_()
                .m_44015_(RecipeType.f_44111_, new SimpleContainer(stack), level)
                .orElse(null);
    }

    private static boolean hasGrillingRecipe(Level level, ItemStack stack) {
        return !exclusiveGrillingResult(stack).m_41619_() || findRecipe(level, stack) != null;
    }

    /**
     * Grill-only outputs, checked before campfire recipes. Provolone and coalho give 3 of their
     * result, and garlic bread maps on to the burnt result, which lets raw bread cook twice.
     */
    private static ItemStack exclusiveGrillingResult(ItemStack input) {
        if (input.m_150930_(ModItems.PICANHA.get())) return new ItemStack(ModItems.COOKED_PICANHA.get());
        if (input.m_150930_(ModItems.RAW_CHICKEN_SKEWER.get())) return new ItemStack(ModItems.COOKED_CHICKEN_SKEWER.get());
        if (input.m_150930_(ModItems.PROVOLONE.get())) return new ItemStack(ModItems.MELTED_PROVOLONE.get(), 3);
        if (input.m_150930_(ModItems.COALHO_CHEESE.get())) return new ItemStack(ModItems.GRILLED_COALHO.get(), 3);
        if (input.m_150930_(ModItems.MOZZARELLA_KNOT_SKEWER.get())) return new ItemStack(ModItems.GRILLED_MOZZARELLA_KNOT_SKEWER.get());
        if (input.m_150930_(ModItems.RAW_LINGUICA_SKEWER.get())) return new ItemStack(ModItems.GRILLED_LINGUICA_SKEWER.get());
        if (input.m_150930_(ModItems.RAW_BEEF_SKEWER.get())) return new ItemStack(ModItems.STEAK_SKEWER.get());
        if (input.m_150930_(ModItems.RAW_MUTTON_SKEWER.get())) return new ItemStack(ModItems.COOKED_MUTTON_SKEWER.get());
        if (input.m_150930_(ModItems.RAW_MEDALLION.get())) return new ItemStack(ModItems.GRILLED_MEDALLION.get());
        if (input.m_150930_(ModItems.RAW_MEDALLION_SKEWER.get())) return new ItemStack(ModItems.GRILLED_MEDALLION_SKEWER.get());
        if (input.m_150930_(ModItems.RAW_GARLIC_BREAD.get())) return new ItemStack(ModItems.GARLIC_BREAD.get());
        if (input.m_150930_(ModItems.GARLIC_BREAD.get())) return new ItemStack(ModItems.BURNT_GARLIC_BREAD.get());
        return ItemStack.f_41583_;
    }

    /**
     * Per-tick server work for either half; it runs only while LIT.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, GrillBlockEntity grill) {
        if (level.f_46443_ || !state.m_61143_(GrillBlock.LIT)) {
            return;
        }

        boolean right = state.m_61143_(GrillBlock.RIGHT);
        // Only the left half manages fuel, so the pair burns a single stock.
        if (!right) {
            // Gives an order to any stack on either half that lacks one, for example a stack
            // loaded without an InsertionOrder key, so it can join the queue.
            grill.assignOrdersToLegacyItems();

            if (grill.burnTime > 0) {
                grill.burnTime--;
            }

            // At zero, an empty grill or an empty fuel stock puts out both halves and skips
            // cooking; otherwise one unit buys FUEL_BURN_TIME more ticks and the stock is mirrored
            // to the partner.
            if (grill.burnTime <= 0) {
                if (!grill.hasCookingItemsOnGrill() || !grill.consumeFuel()) {
                    grill.setBothHalvesLit(false);
                    grill.m_6596_();
                    return;
                }

                grill.burnTime = FUEL_BURN_TIME;
                grill.syncFuelToPartner();
                grill.sync();
            }
        }

        boolean changed = false;
        for (int slot = 0; slot < grill.cookingItems.size(); slot++) {
            ItemStack input = grill.cookingItems.get(slot);
            if (input.m_41619_()) {
                continue;
            }
            // With orders 3 and 5 here and 4 on the partner, only the stack with order 3 cooks
            // until it is done; then 4 advances on the partner.
            if (!grill.isOldestItem(slot)) {
                continue;
            }

            CampfireCookingRecipe recipe = findRecipe(level, input);
            // A stack with no grilling result keeps its slot, but its progress restarts from zero.
            if (!hasGrillingRecipe(level, input)) {
                grill.cookingProgress[slot] = 0;
                continue;
            }

            if (grill.cookingTime[slot] <= 0) {
                grill.cookingTime[slot] = grillingTime(input, recipe);
            }

            grill.cookingProgress[slot]++;
            if (grill.cookingProgress[slot] >= grill.cookingTime[slot]) {
                ItemStack result = exclusiveGrillingResult(input);
                // Grill-only outputs win; the campfire recipe is assembled only when there is
                // none.
                if (result.m_41619_() && recipe != null) {
                    result = recipe.m_5874_(new SimpleContainer(input), level.m_9598_());
                }

                if (!result.m_41619_()) {
                    // Raw garlic bread is replaced in its slot by the cooked bread and keeps its
                    // insertion order. It therefore stays first and burns after
                    // GARLIC_BREAD_BURN_TIME unless someone takes it.
                    if (input.m_150930_(ModItems.RAW_GARLIC_BREAD.get())) {
                        grill.cookingItems.set(slot, result);
                        grill.cookingProgress[slot] = 0;
                        grill.cookingTime[slot] = GARLIC_BREAD_BURN_TIME;
                        changed = true;
                        break;
                    }

                    // The finished food drops just above the centre of the block; an empty result
                    // is thrown away along with the input.
                    Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5, result);
                }

                grill.cookingItems.set(slot, ItemStack.f_41583_);
                grill.cookingProgress[slot] = 0;
                grill.cookingTime[slot] = 0;
                grill.insertionOrder[slot] = 0L;
                changed = true;
            }
            // Stops after the first stack that passes the oldest check, so at most one stack
            // advances per half each tick.
            break;
        }

        // A finished stack is sent to clients, while plain progress only marks the entity for
        // saving.
        if (changed) {
            grill.sync();
        } else {
            grill.m_6596_();
        }
    }

    private static int grillingTime(CampfireCookingRecipe recipe) {
        return SkilletBlock.getSkilletCookingTime(recipe.m_43753_(), 0) + EXTRA_GRILLING_TIME;
    }

    /**
     * Garlic bread gets the fixed burn time and other grill-only items a base of 600 put through
     * the skillet formula; the rest use their campfire recipe's time, which needs a non-null
     * recipe.
     */
    private static int grillingTime(ItemStack input, @Nullable CampfireCookingRecipe recipe) {
        if (input.m_150930_(ModItems.GARLIC_BREAD.get())) {
            return GARLIC_BREAD_BURN_TIME;
        }

        if (!exclusiveGrillingResult(input).m_41619_()) {
            return SkilletBlock.getSkilletCookingTime(600, 0) + EXTRA_GRILLING_TIME;
        }

        return grillingTime(recipe);
    }

    private long claimNextInsertionOrder() {
        // A right half draws from its partner's counter so orders stay unique across the pair;
        // with no partner it uses its own.
        GrillBlockEntity controller = this.m_58900_().m_61143_(GrillBlock.RIGHT) ? this.getPartner() : this;
        if (controller == null) {
            controller = this;
        }
        // Math.max keeps 0 reserved for "no order", so a counter of 0 issues 1.
        controller.nextInsertionOrder = Math.max(1L, controller.nextInsertionOrder + 1L);
        controller.m_6596_();
        return controller.nextInsertionOrder;
    }

    private boolean isOldestItem(int candidateSlot) {
        long candidateOrder = this.insertionOrder[candidateSlot];
        // A stack with no order waits until the left half's tick assigns it one.
        if (candidateOrder <= 0L) {
            return false;
        }

        long oldestOrder = this.oldestOrderInThisHalf();
        GrillBlockEntity partner = this.getPartner();
        if (partner != null) {
            oldestOrder = Math.min(oldestOrder, partner.oldestOrderInThisHalf());
        }

        return candidateOrder == oldestOrder;
    }

    private long oldestOrderInThisHalf() {
        long oldestOrder = Long.MAX_VALUE;
        for (int slot = 0; slot < this.cookingItems.size(); slot++) {
            if (!this.cookingItems.get(slot).m_41619_() && this.insertionOrder[slot] > 0L) {
                oldestOrder = Math.min(oldestOrder, this.insertionOrder[slot]);
            }
        }

        return oldestOrder;
    }

    private void assignOrdersToLegacyItems() {
        boolean changed = this.assignMissingOrders(this);
        GrillBlockEntity partner = this.getPartner();
        if (partner != null) {
            changed |= this.assignMissingOrders(partner);
        }
        if (changed) {
            this.sync();
            if (partner != null) {
                partner.sync();
            }
        }
    }

    /**
     * Orders come from this grill's counter even when target is the partner, so one sequence
     * serves both halves.
     */
    private boolean assignMissingOrders(GrillBlockEntity target) {
        boolean changed = false;
        for (int slot = 0; slot < target.cookingItems.size(); slot++) {
            if (!target.cookingItems.get(slot).m_41619_() && target.insertionOrder[slot] <= 0L) {
                this.nextInsertionOrder = Math.max(1L, this.nextInsertionOrder + 1L);
                target.insertionOrder[slot] = this.nextInsertionOrder;
                changed = true;
            }
        }

        return changed;
    }

    private boolean hasCookingItemsOnGrill() {
        if (this.hasCookingItems()) {
            return true;
        }

        GrillBlockEntity partner = this.getPartner();
        return partner != null && partner.hasCookingItems();
    }

    /**
     * Finds the other half one block to the side derived from FACING; the left half looks one way
     * and the right half the opposite way. Returns null without a level or when that block holds
     * no grill.
     */
    @Nullable
    private GrillBlockEntity getPartner() {
        if (this.f_58857_ == null) {
            return null;
        }

        BlockState state = this.m_58900_();
        Direction right = state.m_61143_(GrillBlock.FACING).m_122427_();
        BlockPos partnerPos = this.f_58858_.m_121945_(state.m_61143_(GrillBlock.RIGHT) ? right.m_122424_() : right);
        return this.f_58857_.m_7702_(partnerPos) instanceof GrillBlockEntity grill ? grill : null;
    }

    private void syncFuelToPartner() {
        GrillBlockEntity partner = this.getPartner();
        if (partner != null) {
            partner.copyFuelFrom(this);
        }
    }

    private void setBothHalvesLit(boolean lit) {
        if (this.f_58857_ == null) {
            return;
        }

        BlockState state = this.m_58900_();
        // Flag 3 notifies neighbours and sends each half's LIT change to clients.
        this.f_58857_.m_7731_(this.f_58858_, state.m_61124_(GrillBlock.LIT, lit), 3);
        GrillBlockEntity partner = this.getPartner();
        if (partner != null) {
            BlockState partnerState = partner.m_58900_();
            this.f_58857_.m_7731_(partner.m_58899_(), partnerState.m_61124_(GrillBlock.LIT, lit), 3);
        }
    }

    /**
     * Server only: drops each held stack above the block and clears the slots and orders; progress
     * and cooking times are left unchanged.
     */
    public void dropCookingItems() {
        if (this.f_58857_ == null || this.f_58857_.f_46443_) {
            return;
        }

        for (int slot = 0; slot < this.cookingItems.size(); slot++) {
            ItemStack stack = this.cookingItems.get(slot);
            if (!stack.m_41619_()) {
                Containers.m_18992_(this.f_58857_, this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 1.0, this.f_58858_.m_123343_() + 0.5, stack);
            }
            this.cookingItems.set(slot, ItemStack.f_41583_);
            this.insertionOrder[slot] = 0L;
        }
    }

    /**
     * Marks the entity for saving and sends a block update with the state unchanged, which pushes
     * the update packet below to clients.
     */
    private void sync() {
        this.m_6596_();
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Charcoal", this.charcoalCount);
        tag.m_128405_("Coal", this.coalCount);
        tag.m_128405_("BurnTime", this.burnTime);

        for (int slot = 0; slot < this.cookingItems.size(); slot++) {
            CompoundTag itemTag = new CompoundTag();
            this.cookingItems.get(slot).m_41739_(itemTag);
            tag.m_128365_("CookingItem" + slot, itemTag);
            tag.m_128405_("CookingProgress" + slot, this.cookingProgress[slot]);
            tag.m_128405_("CookingTime" + slot, this.cookingTime[slot]);
            tag.m_128356_("InsertionOrder" + slot, this.insertionOrder[slot]);
        }
        tag.m_128356_("NextInsertionOrder", this.nextInsertionOrder);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Loading clamps every value. Coal only fills the room charcoal left under the cap, so
        // Charcoal 60 and Coal 10 load as 60 and 4; a missing key reads as 0.
        this.charcoalCount = Math.max(0, Math.min(MAX_CHARCOAL, tag.m_128451_("Charcoal")));
        this.coalCount = Math.max(0, Math.min(MAX_CHARCOAL - this.charcoalCount, tag.m_128451_("Coal")));
        this.burnTime = Math.max(0, tag.m_128451_("BurnTime"));

        for (int slot = 0; slot < this.cookingItems.size(); slot++) {
            this.cookingItems.set(slot, ItemStack.m_41712_(tag.m_128469_("CookingItem" + slot)));
            this.cookingProgress[slot] = Math.max(0, tag.m_128451_("CookingProgress" + slot));
            this.cookingTime[slot] = Math.max(0, tag.m_128451_("CookingTime" + slot));
            this.insertionOrder[slot] = Math.max(0L, tag.m_128454_("InsertionOrder" + slot));
        }
        this.nextInsertionOrder = Math.max(0L, tag.m_128454_("NextInsertionOrder"));
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Nullable
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
