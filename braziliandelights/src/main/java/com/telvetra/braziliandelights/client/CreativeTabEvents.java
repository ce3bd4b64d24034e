/*
 * Keeps the mod's creative tabs grouped by calling ClientEvents.placeBrazilianTabsTogether each
 * time a screen-opening event carries a CreativeModeInventoryScreen. Any other screen passes
 * through untouched, and the call repeats on every opening of the creative inventory.
 */
package com.telvetra.braziliandelights.client;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class CreativeTabEvents {
    private CreativeTabEvents() {
    }

    @SubscribeEvent
    public static void beforeCreativeInventoryOpens(ScreenEvent.Opening event) {
        if (event.getNewScreen() instanceof CreativeModeInventoryScreen) {
            ClientEvents.placeBrazilianTabsTogether();
        }
    }
}
