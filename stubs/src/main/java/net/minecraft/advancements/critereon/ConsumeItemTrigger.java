// Stand-in for Minecraft's net.minecraft.advancements.critereon.ConsumeItemTrigger: fired when an item is consumed (no advancement listens here).
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    public void m_23682_(ServerPlayer player, ItemStack stack) {
    }
}
