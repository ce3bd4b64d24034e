package com.telvetra.braziliandelights.item;

import net.minecraft.world.item.Item;

/** Pilão (mortar and pestle): a kitchen tool that stays in the crafting grid. */
public class PestleItem extends Item {
    public PestleItem(Item.Properties properties) {
        super(properties);
    }
}
