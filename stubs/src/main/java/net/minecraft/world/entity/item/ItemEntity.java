// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: a dropped stack in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        item = stack;
        m_20256_(new Vec3(level.f_46441_.m_188501_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188501_() * 0.2D - 0.1D));
    }

    public ItemStack m_32055_() {
        return item;
    }

    @Override
    public String toString() {
        return "ItemEntity[" + item + " at " + m_20185_() + ", " + m_20186_() + ", " + m_20189_() + "]";
    }
}
