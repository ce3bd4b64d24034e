/*
 * A crop whose seed item comes from a Supplier given at construction and whose maximum age is set
 * to 4, so the same class can be built with different seeds.
 */
package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bean crop planted from the given seed item, fully grown at age 4.
 */
public class BeanCropBlock extends CropBlock {
    private final Supplier<? extends ItemLike> seed;

    public BeanCropBlock(Supplier<? extends ItemLike> seed, BlockBehaviour.Properties properties) {
        super(properties);
        this.seed = seed;
    }

    @Override
    protected ItemLike m_6404_() {
        // The Supplier is read on each call rather than stored as an item in the constructor.
        return this.seed.get();
    }

    @Override
    public int m_7419_() {
        return 4;
    }
}
