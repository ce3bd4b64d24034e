/*
 * Holds the block state of a food shown on a plate, air until one is set, and keeps it in both the
 * saved data and the client update tag. setFood stores the state, marks the entity for saving and
 * sends a block update so clients receive it. The display name is a translated string filled in
 * with the food block's name.
 */
package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Nameable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PlatedFoodBlockEntity extends BlockEntity implements Nameable {
	private BlockState food = Blocks.f_50016_.m_49966_();

	public PlatedFoodBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.PLATED_FOOD.get(), pos, state);
	}

	public BlockState getFood() {
		return this.food;
	}

	public void setFood(BlockState food) {
		this.food = food;
		this.m_6596_();
		if (this.f_58857_ != null) {
			this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
		}
	}

	@Override
	public Component m_7755_() {
		return Component.m_237110_("block.brazilian_delights.plated_food_name", this.food.m_60734_().m_49954_());
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("Food", NbtUtils.m_129202_(this.food));
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		if (tag.m_128441_("Food")) {
			// Resolves the saved state against the block registry; without a Food key the current
			// state is kept.
			this.food = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("Food"));
		}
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
