/*
 * Potato-based crop whose seed override returns the mandioca item, while everything else comes
 * from the potato block it extends.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.PotatoBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MandiocaCropBlock extends PotatoBlock {

    public MandiocaCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.MANDIOCA.get();
    }
}
