/*
 * A crop that counts as mature at age 4 and uses the PEANUT item as its seed. The same item is
 * returned when the crop is picked.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PeanutCropBlock extends CropBlock {

    public PeanutCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected Item getBaseSeedId() {
        return ModItems.PEANUT.get();
    }

    @Override
    public int m_7419_() {
        // The crop is mature once its age reaches 4. The growth and ripeness checks in CropBlock
        // compare against this value.
        return 4;
    }

    @Override
    protected ItemLike m_6404_() {
        return this.getBaseSeedId();
    }
}
