// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ItemRenderer: records the items it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack pose,
                          MultiBufferSource buffers, Level level, int seed) {
        // Records a copy of the stack and the pose instead of drawing its model as vanilla does.
        // Other buffer kinds get nothing.
        if (!stack.m_41619_() && buffers instanceof MultiBufferSource.BufferSource source) {
            source.items.add(new MultiBufferSource.BufferSource.Item(stack.m_41777_(), context, packedLight, packedOverlay,
                    new Matrix4f(pose.m_85850_().m_252922_()), seed));
        }
    }
}
