/*
 * Corn crop that reports a maximum age of 5 and returns corn kernels from its seed override.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CornCropBlock extends CropBlock {

    public CornCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The seed override calls this, so the kernel item is fetched in one place.
     */
    protected Item getBaseSeedId() {
        return ModItems.CORN_KERNELS.get();
    }

    @Override
    public int m_7419_() {
        return 5;
    }

    @Override
    protected ItemLike m_6404_() {
        return getBaseSeedId();
    }
}
