/*
 * A crop whose maximum age is fixed at 7 and whose seed item is ModItems.BELL_PEPPER_SEEDS,
 * returned by the protected getBaseSeedId helper that the m_6404_ override calls.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bell pepper crop, planted from bell pepper seeds and fully grown at age 7.
 */
public class BellPepperCropBlock extends CropBlock {

    public BellPepperCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Protected and not final, so a subclass can override it to change what m_6404_ returns.
     */
    protected Item getBaseSeedId() {
        return ModItems.BELL_PEPPER_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        return 7;
    }

    @Override
    protected ItemLike m_6404_() {
        return getBaseSeedId();
    }
}
