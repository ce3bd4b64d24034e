/*
 * Places a small patch of mustard bushes during world generation in an L shape: at the origin
 * column, one step along +x and one step along +z. Each bush sits at the generation surface height
 * of its own column. If any column fails its check, nothing is placed.
 */
package com.telvetra.braziliandelights.world.feature;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class MustardBushPatchFeature extends Feature<NoneFeatureConfiguration> {
   /**
    * Only x and z offsets are stored; y is looked up per column, so bushes can sit at different
    * heights on uneven ground.
    */
   private static final int[][] OFFSETS = new int[][]{{0, 0}, {1, 0}, {0, 1}};

   public MustardBushPatchFeature(Codec<NoneFeatureConfiguration> codec) {
      super(codec);
   }

   public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
      WorldGenLevel level = context.m_159774_();
      BlockPos origin = context.m_159777_();
      BlockState bush = ModBlocks.MUSTARD_BUSH.get().m_49966_();
      // Storing the positions lets the second loop place exactly where the first loop checked.
      BlockPos[] positions = new BlockPos[OFFSETS.length];

      // Place nothing unless every position is free and can hold a bush
      for (int i = 0; i < OFFSETS.length; i++) {
         int x = origin.m_123341_() + OFFSETS[i][0];
         int z = origin.m_123343_() + OFFSETS[i][1];
         // For origin x 10 and z 20, the columns checked are (10, 20), (11, 20) and (10, 21).
         int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
         positions[i] = new BlockPos(x, y, z);
         if (!level.m_46859_(positions[i]) || !bush.m_60710_(level, positions[i])) {
            return false;
         }
      }

      for (BlockPos position : positions) {
         level.m_7731_(position, bush, 2);
      }

      // Returns true only after all three bushes are placed; an early false means the world was
      // left unchanged.
      return true;
   }
}
