package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChivesCropBlock extends CropBlock {
    public ChivesCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected Item getBaseSeedId() {
        return ModItems.CHIVES.get();
    }

    public int m_7419_() {
        return 3;
    }

    /**
     * Delegates so the chives item is named only in getBaseSeedId.
     */
    protected ItemLike m_6404_() {
        return this.getBaseSeedId();
    }
}
