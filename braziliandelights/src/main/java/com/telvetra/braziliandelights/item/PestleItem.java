package com.telvetra.braziliandelights.item;

import net.minecraft.world.item.Item;

/** Pilão (mortar and pestle): a kitchen tool item. */
public class PestleItem extends Item {
    /**
     * Adds nothing to Item; the properties are passed straight through.
     */
    public PestleItem(Item.Properties properties) {
        super(properties);
    }
}
