// Stand-in for Minecraft's net.minecraft.world.Containers: drops stacks into the level as item entities.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (stack.m_41619_()) return;
        // One centred, motionless entity; Minecraft splits stacks into randomly placed, moving
        // entities.
        level.m_7967_(new ItemEntity(level, Math.floor(x) + 0.5D, Math.floor(y), Math.floor(z) + 0.5D, stack.m_41620_(stack.m_41613_())));
    }

    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(i));
        }
    }
}
