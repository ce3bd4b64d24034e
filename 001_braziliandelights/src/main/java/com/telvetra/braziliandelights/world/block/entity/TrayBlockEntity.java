package com.telvetra.braziliandelights.world.block.entity;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.world.block.TrayBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TrayBlockEntity extends BlockEntity {
   private int cookingTicks;

   public TrayBlockEntity(BlockPos pos, BlockState state) {
      super(ModBlockEntities.TRAY.get(), pos, state);
   }

   public static void tick(Level level, BlockPos pos, BlockState state, TrayBlockEntity tray) {
      if (!level.f_46443_ && state.m_61143_(TrayBlock.RECIPE) != 0 && state.m_61143_(TrayBlock.STAGE) < 2) {
         if (state.m_61143_(TrayBlock.WATER)
            && new TrayBlock.HeatingProbe().isTrayHeated(level, pos)) {
            tray.cookingTicks++;
            // Stage 1 after 300 ticks, stage 2 after 600 ticks of heating
            int wantedStage = tray.cookingTicks >= 600 ? 2 : (tray.cookingTicks >= 300 ? 1 : 0);
            if (wantedStage != state.m_61143_(TrayBlock.STAGE)) {
               level.m_7731_(pos, state.m_61124_(TrayBlock.STAGE, wantedStage), 3);
               tray.m_6596_();
            }
         }
      }
   }

   public void resetCooking() {
      this.cookingTicks = 0;
      this.m_6596_();
   }

   protected void m_183515_(CompoundTag tag) {
      super.m_183515_(tag);
      tag.m_128405_("PudimCookingTicks", this.cookingTicks);
   }

   public void m_142466_(CompoundTag tag) {
      super.m_142466_(tag);
      this.cookingTicks = tag.m_128451_("PudimCookingTicks");
   }
}
