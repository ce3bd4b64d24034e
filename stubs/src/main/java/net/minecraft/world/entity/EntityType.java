// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: an entity kind with its size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(0.25F, 0.25F);

    private final float width;
    private final float height;

    private EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }
}
