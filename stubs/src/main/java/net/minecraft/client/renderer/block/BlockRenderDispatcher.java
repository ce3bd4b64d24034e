// Stand-in for Minecraft's net.minecraft.client.renderer.block.BlockRenderDispatcher: records the block states it draws.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Records any non-air state, whereas vanilla draws only model and animated-entity shapes.
        if (!state.m_60795_() && buffers instanceof MultiBufferSource.BufferSource source) {
            source.blocks.add(new MultiBufferSource.BufferSource.Block(state, new Matrix4f(pose.m_85850_().m_252922_()),
                    packedLight, packedOverlay));
        }
    }
}
