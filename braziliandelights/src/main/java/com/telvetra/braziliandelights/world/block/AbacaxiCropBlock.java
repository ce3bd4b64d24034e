/*
 * A crop block that keeps all of CropBlock's growth behaviour and overrides one method, which
 * returns ModItems.ABACAXI so the crop hands back the abacaxi item.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Abacaxi crop; the abacaxi item itself serves as its seed.
 */
public class AbacaxiCropBlock extends CropBlock {

    public AbacaxiCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.ABACAXI.get();
    }
}
