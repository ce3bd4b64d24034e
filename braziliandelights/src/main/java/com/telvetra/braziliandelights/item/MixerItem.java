package com.telvetra.braziliandelights.item;

import net.minecraft.world.item.Item;

/** Mixer: a kitchen tool that stays in the crafting grid. */
public class MixerItem extends Item {
    public MixerItem(Item.Properties properties) {
        super(properties);
    }
}
