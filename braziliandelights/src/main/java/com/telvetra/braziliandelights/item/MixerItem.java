package com.telvetra.braziliandelights.item;

import net.minecraft.world.item.Item;

/** Mixer: a kitchen tool item. */
public class MixerItem extends Item {
    /**
     * Adds nothing to Item; the properties are passed straight through.
     */
    public MixerItem(Item.Properties properties) {
        super(properties);
    }
}
