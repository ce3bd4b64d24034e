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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import vectorwing.farmersdelight.common.block.SkilletBlock;
import vectorwing.farmersdelight.common.block.entity.HeatableBlockEntity;
import vectorwing.farmersdelight.common.block.entity.SyncedBlockEntity;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.utility.ItemUtils;

public class FryingSkilletBlockEntity extends SyncedBlockEntity implements HeatableBlockEntity {
   private final ItemStackHandler inventory = new ItemStackHandler(1) {
      public int getSlotLimit(int slot) {
         return 16;
      }

      protected void onContentsChanged(int slot) {
         FryingSkilletBlockEntity.this.inventoryChanged();
      }
   };
   private int cookingTime;
   private int cookingTimeTotal;
   private ResourceLocation lastRecipeId;
   private boolean hasOil;
   private int oilUses;
   // Number of fried items before the oil is used up
   private static final int OIL_CAPACITY = 64;
   private static final int DEFAULT_CAMPFIRE_COOKING_TIME = 600;

   public FryingSkilletBlockEntity(BlockPos pos, BlockState state) {
      super(ModBlockEntities.FRYING_SKILLET.get(), pos, state);
   }

   public static void cookingTick(Level level, BlockPos pos, BlockState state, FryingSkilletBlockEntity skillet) {
      if (state.m_61143_(SkilletBlock.WATERLOGGED)) {
         if (!skillet.getStoredStack().m_41619_()) {
            ItemUtils.dropItems(level, pos, skillet.inventory);
            skillet.inventory.setStackInSlot(0, ItemStack.f_41583_);
         }
      } else {
         if (skillet.isOnStove()) {
            ItemStack stored = skillet.getStoredStack();
            if (stored.m_41619_()) {
               skillet.cookingTime = 0;
               return;
            }

            skillet.cookingTime++;
            if (skillet.cookingTime >= skillet.cookingTimeTotal) {
               skillet.finishCooking(level, stored);
            }
         } else if (skillet.cookingTime > 0) {
            skillet.cookingTime = Math.max(0, skillet.cookingTime - 2);
         }
      }
   }

   private void finishCooking(Level level, ItemStack stored) {
      SimpleContainer container = new SimpleContainer(new ItemStack[]{stored});
      boolean frying = this.hasOil && isFryable(stored);
      ItemStack result;
      if (frying) {
         result = getFriedResult(stored);
      } else if (!this.hasOil && stored.m_150930_(Items.f_42521_)) {
         result = new ItemStack((ItemLike)ModItems.FRIED_EGG.get());
      } else {
         Optional<CampfireCookingRecipe> recipe = this.getMatchingRecipe(container);
         if (recipe.isEmpty()) {
            return;
         }

         result = (recipe.get()).m_5874_(container, level.m_9598_()).m_41777_();
      }

      Direction output = this.m_58900_().m_61143_(SkilletBlock.FACING).m_122424_();
      ItemUtils.spawnItemEntity(level, result, this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.3, this.f_58858_.m_123343_() + 0.5, output.m_122429_() * 0.08, 0.25, output.m_122431_() * 0.08);
      this.inventory.extractItem(0, 1, false);
      if (frying && ++this.oilUses >= OIL_CAPACITY) {
         this.hasOil = false;
         this.oilUses = 0;
      }

      this.cookingTime = 0;
      this.inventoryChanged();
   }

   private Optional<CampfireCookingRecipe> getMatchingRecipe(SimpleContainer container) {
      if (this.f_58857_ == null) {
         return Optional.empty();
      }

      Optional<CampfireCookingRecipe> recipe = this.f_58857_.m_7465_().m_44015_(RecipeType.f_44111_, container, this.f_58857_);
      recipe.ifPresent(value -> this.lastRecipeId = value.m_6423_());
      return recipe;
   }

   public ItemStack addItemToCook(ItemStack offered) {
      if (this.f_58857_ == null || this.m_58900_().m_61143_(SkilletBlock.WATERLOGGED)) {
         return offered;
      }

      if (this.hasOil) {
         if (!isFryable(offered)) {
            return offered;
         }

         this.cookingTimeTotal = vectorwing.farmersdelight.common.block.SkilletBlock.getSkilletCookingTime(DEFAULT_CAMPFIRE_COOKING_TIME, 0);
         this.cookingTime = 0;
         return this.inventory.insertItem(0, offered.m_41777_(), false);
      }

      if (offered.m_150930_(Items.f_42521_)) {
         this.cookingTimeTotal = vectorwing.farmersdelight.common.block.SkilletBlock.getSkilletCookingTime(DEFAULT_CAMPFIRE_COOKING_TIME, 0);
         this.cookingTime = 0;
         return this.inventory.insertItem(0, offered.m_41777_(), false);
      }

      if (this.getMatchingRecipe(new SimpleContainer(new ItemStack[]{offered})).isEmpty()) {
         return offered;
      }

      CampfireCookingRecipe recipe = this.getMatchingRecipe(new SimpleContainer(new ItemStack[]{offered})).orElseThrow();
      this.cookingTimeTotal = vectorwing.farmersdelight.common.block.SkilletBlock.getSkilletCookingTime(recipe.m_43753_(), 0);
      this.cookingTime = 0;
      return this.inventory.insertItem(0, offered.m_41777_(), false);
   }

   public ItemStack removeItem() {
      return this.inventory.extractItem(0, this.getStoredStack().m_41613_(), false);
   }

   public ItemStack getStoredStack() {
      return this.inventory.getStackInSlot(0);
   }

   public ItemStackHandler getInventory() {
      return this.inventory;
   }

   private static boolean isFryable(ItemStack stack) {
      return stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CANUDINHO.get())
         || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_COXINHA.get())
         || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEDDAR_COXINHA.get())
         || stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CATUPIRY_COXINHA.get());
   }

   private static ItemStack getFriedResult(ItemStack stack) {
      if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_COXINHA.get())) {
         return new ItemStack((ItemLike)com.telvetra.braziliandelights.registry.ModItems.COXINHA.get());
      }
      if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CHEDDAR_COXINHA.get())) {
         return new ItemStack((ItemLike)com.telvetra.braziliandelights.registry.ModItems.CHEDDAR_COXINHA.get());
      }
      if (stack.m_150930_(com.telvetra.braziliandelights.registry.ModItems.RAW_CATUPIRY_COXINHA.get())) {
         return new ItemStack((ItemLike)com.telvetra.braziliandelights.registry.ModItems.CATUPIRY_COXINHA.get());
      }

      return new ItemStack((ItemLike)com.telvetra.braziliandelights.registry.ModItems.CANUDINHO.get());
   }

   public boolean isCooking() {
      return this.isHeated() && !this.getStoredStack().m_41619_();
   }

   public boolean isHeated() {
      return this.isOnStove();
   }

   public boolean isOnStove() {
      return this.f_58857_ != null && this.f_58857_.m_8055_(this.f_58858_.m_7495_()).m_60713_(ModBlocks.STOVE.get());
   }

   public boolean hasOil() {
      return this.hasOil;
   }

   public void addOil() {
      this.hasOil = true;
      this.oilUses = 0;
      this.inventoryChanged();
   }

   public void m_142466_(CompoundTag tag) {
      super.m_142466_(tag);
      this.inventory.deserializeNBT(tag.m_128469_("Inventory"));
      this.cookingTime = tag.m_128451_("CookingTime");
      this.cookingTimeTotal = tag.m_128451_("CookingTimeTotal");
      this.hasOil = tag.m_128471_("HasOil");
      this.oilUses = tag.m_128451_("OilUses");
      if (tag.m_128441_("LastRecipe")) {
         this.lastRecipeId = new ResourceLocation(tag.m_128461_("LastRecipe"));
      }
   }

   protected void m_183515_(CompoundTag tag) {
      super.m_183515_(tag);
      tag.m_128365_("Inventory", this.inventory.serializeNBT());
      tag.m_128405_("CookingTime", this.cookingTime);
      tag.m_128405_("CookingTimeTotal", this.cookingTimeTotal);
      tag.m_128379_("HasOil", this.hasOil);
      tag.m_128405_("OilUses", this.oilUses);
      if (this.lastRecipeId != null) {
         tag.m_128359_("LastRecipe", this.lastRecipeId.toString());
      }
   }
}
