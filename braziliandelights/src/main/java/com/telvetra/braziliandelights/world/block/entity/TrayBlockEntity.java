/*
 * Keeps the tray's timers and its single cassava slot, and advances them from the static tick.
 * Each tick first handles the cassava slot: while it is heated and dry, one item is turned into a
 * POLVILHO drop every 300 ticks. It then scales the coconut drying, milk drying and watered
 * cooking timers by the game-rule tick speed, and each timer moves its own block-state stage at
 * 900-tick steps. The reset methods and addCassava/takeCassavaResult let outside code restart
 * these timers. All four counters are written to NBT and read back from it.
 */
package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.TrayBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import vectorwing.farmersdelight.common.block.entity.SyncedBlockEntity;
import vectorwing.farmersdelight.common.utility.ItemUtils;

public class TrayBlockEntity extends SyncedBlockEntity {
    private int cookingTicks;
    private int dryingTicks;
    private int milkDryingTicks;
    private int cassavaCookingTime;
    /**
     * One slot, capped at 15 items; every content change goes through inventoryChanged so the
     * tray's data is resynced.
     */
    private final ItemStackHandler cassavaInventory = new ItemStackHandler(1) {
        @Override
        public int getSlotLimit(int slot) {
            return 15;
        }

        @Override
        protected void onContentsChanged(int slot) {
            inventoryChanged();
        }
    };

    public TrayBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TRAY.get(), pos, state);
    }

    public static void tick(final Level level, final BlockPos pos, final BlockState state, final TrayBlockEntity tray) {
        // Nothing runs while the level's f_46443_ flag is set, so the counters only move on the
        // other side.
        if (level.f_46443_) return;
        final ItemStack cassava = tray.getStoredCassava();
        if (!cassava.m_41619_()) {
            if (!state.m_61143_(TrayBlock.WATER) && new TrayBlock.HeatingProbe().isTrayHeated(level, pos)) {
                // The cassava counter grows by exactly one per tick, no matter the tick-speed
                // rule, so a full stack of 15 needs 15 × 300 = 4500 heated ticks. Only one item is
                // used per cycle.
                if (++tray.cassavaCookingTime >= 300) {
                    ItemStack result = new ItemStack(ModItems.POLVILHO.get());
                    ItemUtils.spawnItemEntity(level, result, pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5, 0, 0.25, 0);
                    tray.cassavaInventory.extractItem(0, 1, false);
                    tray.cassavaCookingTime = 0;
                    tray.inventoryChanged();
                }
            } else if (tray.cassavaCookingTime > 0) {
                // Losing heat or gaining water lets progress decay at twice the rate it was
                // gained. For example, 100 ticks of progress fall back to 0 after 50 ticks without
                // heat.
                tray.cassavaCookingTime = Math.max(0, tray.cassavaCookingTime - 2);
            }
        } else {
            tray.cassavaCookingTime = 0;
        }
        
        // The rule value is clamped at zero. At zero, the three stage timers below stop while the
        // cassava timer above keeps running.
        final int tickSpeed = Math.max(0, level.m_46469_().m_46215_(GameRules.f_46143_));
        if (tickSpeed == 0) return;
        final int coconutStage = state.m_61143_(TrayBlock.COCONUT_STAGE);
        // Drying only runs in stages 1 and 2, so stage 3 is the end point and stage 0 never starts
        // on its own. With a tick speed of 3, each stage takes 300 ticks.
        if (coconutStage > 0 && coconutStage < 3 && !state.m_61143_(TrayBlock.WATER)
                && new TrayBlock.HeatingProbe().isTrayHeated(level, pos)) {
            tray.dryingTicks += tickSpeed;
            if (tray.dryingTicks >= 900) {
                tray.dryingTicks = 0;
                level.m_7731_(pos, state.m_61124_(TrayBlock.COCONUT_STAGE, coconutStage + 1), 3);
                tray.m_6596_();
            }
        }
        final int milkStage = state.m_61143_(TrayBlock.MILK_STAGE);
        if (milkStage > 0 && milkStage < 3 && !state.m_61143_(TrayBlock.WATER)
                && new TrayBlock.HeatingProbe().isTrayHeated(level, pos)) {
            tray.milkDryingTicks += tickSpeed;
            if (tray.milkDryingTicks >= 900) {
                tray.milkDryingTicks = 0;
                level.m_7731_(pos, state.m_61124_(TrayBlock.MILK_STAGE, milkStage + 1), 3);
                tray.m_6596_();
            }
        }
        // Cooking needs a non-zero RECIPE, a STAGE below 2, water and heat. This is the reverse of
        // the drying branches, which need the tray to be dry.
        if (state.m_61143_(TrayBlock.RECIPE) == 0 || state.m_61143_(TrayBlock.STAGE) >= 2
                || !state.m_61143_(TrayBlock.WATER) || !new TrayBlock.HeatingProbe().isTrayHeated(level, pos)) {
            return;
        }
        tray.cookingTicks += tickSpeed;
        // The stage comes straight from the running total and is never stepped up one at a time.
        // With a tick speed of 3, the total reaches 900 after 300 ticks and 1800 after 600 ticks.
        // If resetCooking zeroes the total while STAGE is 1, the next tick writes stage 0 back.
        final int wantedStage = tray.cookingTicks >= 1800 ? 2 : (tray.cookingTicks >= 900 ? 1 : 0);
        if (wantedStage != state.m_61143_(TrayBlock.STAGE)) {
            level.m_7731_(pos, state.m_61124_(TrayBlock.STAGE, wantedStage), 3);
            tray.m_6596_();
        }
    }

    public void resetCooking() {
        this.cookingTicks = 0;
        this.m_6596_();
    }
    public void resetDrying() {
        this.dryingTicks = 0;
        this.m_6596_();
    }
    public void resetMilkDrying() {
        this.milkDryingTicks = 0;
        this.m_6596_();
    }

    public boolean hasCassava() {
        return !this.getStoredCassava().m_41619_();
    }

    public int getCassavaCount() {
        return this.getStoredCassava().m_41613_();
    }

    /**
     * Stacks that fail the MANDIOCA check come back unchanged. Otherwise any partial progress is
     * dropped, and the handler's leftover (what didn't fit under the 15 cap) is returned.
     */
    public ItemStack addCassava(ItemStack offered) {
        if (!offered.m_150930_(ModItems.MANDIOCA.get())) {
            return offered;
        }
        this.cassavaCookingTime = 0;
        return this.cassavaInventory.insertItem(0, offered.m_41777_(), false);
    }

    public ItemStack takeCassavaResult() {
        this.cassavaCookingTime = 0;
        // Takes the whole stored count at once, not a single item, and clears the progress
        // counter.
        return this.cassavaInventory.extractItem(0, this.getStoredCassava().m_41613_(), false);
    }

    public ItemStack getStoredCassava() {
        return this.cassavaInventory.getStackInSlot(0);
    }

    private void syncCassava() {
        this.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 2);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    protected void m_183515_(final CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("PudimCookingTicks", this.cookingTicks);
        tag.m_128405_("CoconutDryingTicks", this.dryingTicks);
        tag.m_128405_("MilkDryingTicks", this.milkDryingTicks);
        tag.m_128365_("CassavaInventory", this.cassavaInventory.serializeNBT());
        tag.m_128405_("CassavaCookingTime", this.cassavaCookingTime);
    }

    @Override
    public void m_142466_(final CompoundTag tag) {
        super.m_142466_(tag);
        this.cookingTicks = tag.m_128451_("PudimCookingTicks");
        this.dryingTicks = tag.m_128451_("CoconutDryingTicks");
        this.milkDryingTicks = tag.m_128451_("MilkDryingTicks");
        this.cassavaInventory.deserializeNBT(tag.m_128469_("CassavaInventory"));
        // Clamping to 0..299 means a loaded value is always below the 300 threshold. A saved 500
        // becomes 299, and the next heated tick then produces one item.
        this.cassavaCookingTime = Math.max(0, Math.min(299, tag.m_128451_("CassavaCookingTime")));
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
