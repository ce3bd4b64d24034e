// Stand-in for Forge's net.minecraftforge.client.event.RegisterColorHandlersEvent: block tint registration.
package net.minecraftforge.client.event;

import net.minecraft.client.color.block.BlockColor;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Block extends RegisterColorHandlersEvent {
        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) {
            for (net.minecraft.world.level.block.Block block : blocks) {
                // Kept in BLOCK_COLORS; Forge hands it to BlockColors instead.
                ClientModLoader.BLOCK_COLORS.put(block, color);
            }
        }
    }
}
