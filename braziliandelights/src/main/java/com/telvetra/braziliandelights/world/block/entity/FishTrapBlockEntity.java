/*
 * Runs a water-bound trap that turns worm bait into catches over time. Both bait and catch live in
 * one 36-stack list, where slots 0-8 hold bait and slots 9-35 hold the catch. A static tick
 * advances two counters while the block is fully under water and baited: one counter yields a
 * fixed shrimp stack, the other a loot-table roll. Each catch that fits into the catch slots uses
 * up one worm. The container methods expose the same list to menus and, through a lazily built
 * item-handler wrapper, to other blocks, while save and load keep the counters and migrate an
 * older 27-slot layout.
 */
package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.inventory.FishTrapMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FishTrapBlockEntity extends BaseContainerBlockEntity {

    /**
     * Bait occupies the low indices, so every catch scan starts at BAIT_SLOTS, and SLOT_COUNT is 9
     * + 27 = 36.
     */
    public static final int BAIT_SLOTS = 9;
    public static final int CATCH_SLOTS = 27;
    public static final int SLOT_COUNT = BAIT_SLOTS + CATCH_SLOTS;
    /**
     * Both intervals are counted in calls to tick, not in any clock time.
     */
    public static final int RANDOM_CATCH_INTERVAL = 600;
    public static final int GUARANTEED_SHRIMP_INTERVAL = 3600;

    /**
     * This single list backs both bait and catch, and load replaces it with a new list rather than
     * refilling it.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
    /**
     * A counter resets only after a successful catch, so while the catch area is full it keeps
     * growing past its interval until space frees up.
     */
    private int randomCatchProgress;
    private int guaranteedShrimpProgress;
    private LazyOptional<IItemHandler> itemHandler = LazyOptional.empty();

    public FishTrapBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FISH_TRAP.get(), pos, state);
    }

    /**
     * The cast below needs a ServerLevel, so this tick must only be driven on the server. Nothing
     * advances while the block lacks bait or full water cover.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, FishTrapBlockEntity trap) {
        if (!isSurroundedByWater(level, pos) || !trap.hasBait()) {
            return;
        }

        trap.randomCatchProgress++;
        trap.guaranteedShrimpProgress++;

        boolean changed = false;
        // The shrimp is tried first. If it does not fit, the counter stays at or above 3600 and
        // the shrimp is retried on every later tick, with no worm spent.
        if (trap.guaranteedShrimpProgress >= GUARANTEED_SHRIMP_INTERVAL
                && trap.catchWithBait(new ItemStack(ModItems.SHRIMP.get()))) {
            trap.guaranteedShrimpProgress = 0;
            changed = true;
        }

        // Bait is checked again because the shrimp catch may just have used the last worm, and
        // without this check a roll could be inserted with no bait left.
        if (trap.randomCatchProgress >= RANDOM_CATCH_INTERVAL && trap.hasBait()) {
            ItemStack rolledCatch = trap.getRandomFish((ServerLevel) level);
            if (trap.catchWithBait(rolledCatch)) {
                trap.randomCatchProgress = 0;
                changed = true;
            }
        }

        if (changed) {
            trap.m_6596_();
        }
    }

    private static boolean isSurroundedByWater(Level level, BlockPos pos) {
        // All six faces, including above and below, must touch a water-tagged fluid, and one dry
        // neighbour stops the trap.
        for (Direction direction : Direction.values()) {
            if (!level.m_6425_(pos.m_121945_(direction)).m_205070_(FluidTags.f_13131_)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rolls the loot table with the block centre as origin and a fixed tool stack. Only the first
     * stack of the result is kept, and an empty roll falls back to a fixed item, so the caller
     * always gets something to insert.
     */
    private ItemStack getRandomFish(ServerLevel level) {
        LootTable lootTable = level.m_7654_().m_278653_()
                .m_278676_(BuiltInLootTables.f_78723_);
        LootParams params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(f_58858_))
                .m_287286_(LootContextParams.f_81463_, new ItemStack(Items.f_42523_))
                .m_287235_(LootContextParamSets.f_81414_);

        List<ItemStack> loot = lootTable.m_287195_(params);

        ItemStack rolled = loot.isEmpty() ? new ItemStack(Items.f_42526_) : loot.get(0).m_41777_();
        rolled.m_41764_(1);
        return rolled;
    }

    /**
     * Bait is spent only after the catch fits, so a full trap never uses up worms.
     */
    private boolean catchWithBait(ItemStack rolledCatch) {
        if (!insertCatch(rolledCatch)) {
            return false;
        }

        consumeBait();
        return true;
    }

    /**
     * Walks only the catch slots in order, either placing the whole remainder into an empty slot
     * or topping up a matching stack to its limit. It returns true only when nothing is left over.
     * For example, a stack of 5 meeting a matching slot that holds 62 of 64 moves 2 there, and the
     * other 3 go into a later empty slot.
     */
    private boolean insertCatch(ItemStack rolledCatch) {
        ItemStack remaining = rolledCatch.m_41777_();
        for (int slot = BAIT_SLOTS; slot < items.size() && !remaining.m_41619_(); slot++) {
            ItemStack current = items.get(slot);
            if (current.m_41619_()) {
                items.set(slot, remaining.m_41777_());
                remaining.m_41764_(0);
            } else if (ItemStack.m_150942_(current, remaining)) {
                int moved = Math.min(remaining.m_41613_(), current.m_41741_() - current.m_41613_());
                current.m_41769_(moved);
                remaining.m_41774_(moved);
            }
        }
        return remaining.m_41619_();
    }

    private boolean hasBait() {
        for (int slot = 0; slot < BAIT_SLOTS; slot++) {
            if (items.get(slot).m_150930_(ModItems.WORM.get())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one worm from the lowest-numbered bait slot that holds any. hasBait uses the same
     * scan, so a true hasBait means this finds one.
     */
    private void consumeBait() {
        for (int slot = 0; slot < BAIT_SLOTS; slot++) {
            if (items.get(slot).m_150930_(ModItems.WORM.get())) {
                items.get(slot).m_41774_(1);
                return;
            }
        }
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.brazilian_delights.fish_trap_bait");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new FishTrapMenu(containerId, inventory, this);
    }

    @Override
    public int m_6643_() {
        return SLOT_COUNT;
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Only worms are accepted, and only in slots 0-8, so every catch slot rejects placement
        // through this check.
        return slot < BAIT_SLOTS && stack.m_150930_(ModItems.WORM.get());
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        // The entity is marked changed only when something was actually removed.
        if (!result.m_41619_()) {
            m_6596_();
        }
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    public void m_6211_() {
        items.clear();
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        // Version 2 tells the loader that the saved list already includes the bait slots.
        tag.m_128405_("InventoryVersion", 2);
        tag.m_128405_("RandomCatchProgress", randomCatchProgress);
        tag.m_128405_("GuaranteedShrimpProgress", guaranteedShrimpProgress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Tags saved before version 2 held only 27 catch stacks. They are read into a 27-entry
        // list and shifted up by BAIT_SLOTS, so old slot 0 becomes slot 9 and the bait slots start
        // empty.
        if (tag.m_128451_("InventoryVersion") < 2) {
            NonNullList<ItemStack> oldItems = NonNullList.m_122780_(CATCH_SLOTS, ItemStack.f_41583_);
            ContainerHelper.m_18980_(tag, oldItems);
            items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
            for (int slot = 0; slot < oldItems.size(); slot++) {
                items.set(slot + BAIT_SLOTS, oldItems.get(slot));
            }
        } else {
            items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
            ContainerHelper.m_18980_(tag, items);
        }
        // The older single counter key is used when the new one is absent. Both counters are
        // clamped to the range 0 through interval minus one; for example, a saved 900 becomes 599
        // and -5 becomes 0.
        randomCatchProgress = Math.max(0, Math.min(RANDOM_CATCH_INTERVAL - 1,
                tag.m_128441_("RandomCatchProgress")
                        ? tag.m_128451_("RandomCatchProgress")
                        : tag.m_128451_("CatchProgress")));
        guaranteedShrimpProgress = Math.max(0,
                Math.min(GUARANTEED_SHRIMP_INTERVAL - 1, tag.m_128451_("GuaranteedShrimpProgress")));
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // The wrapper is built on first request and then reused. After invalidateCaps it is no
            // longer present, so the next request builds a fresh one.
            if (!itemHandler.isPresent()) {
                itemHandler = LazyOptional.of(() -> new InvWrapper(this));
            }
            return itemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandler.invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // Dropping the old reference makes the next getCapability call create a new wrapper rather
        // than hand out the invalidated one.
        itemHandler = LazyOptional.empty();
    }
}
