// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: BufferSource records what is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public record Item(ItemStack stack, ItemDisplayContext context, int light, int overlay, Matrix4f pose, int seed) {}

        public record Block(BlockState state, Matrix4f pose, int light, int overlay) {}

        /** A vertex in the coordinates the pose put it in. */
        public record Vertex(RenderType type, float x, float y, float z, int color, float u, float v, int overlay,
                             int light, float normalX, float normalY, float normalZ) {}

        public final List<Item> items = new ArrayList<>();
        public final List<Block> blocks = new ArrayList<>();
        public final List<Vertex> vertices = new ArrayList<>();
        public int batchesEnded;

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return new VertexConsumer() {
                private final Vector3f pos = new Vector3f();
                private final Vector3f normal = new Vector3f();
                private int color = -1, overlay, light;
                private float u, v;

                public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
                    matrix.transformPosition(x, y, z, pos);
                    return this;
                }

                public VertexConsumer m_193479_(int argb) {
                    color = argb;
                    return this;
                }

                public VertexConsumer m_7421_(float u, float v) {
                    this.u = u;
                    this.v = v;
                    return this;
                }

                public VertexConsumer m_86008_(int packedOverlay) {
                    overlay = packedOverlay;
                    return this;
                }

                public VertexConsumer m_85969_(int packedLight) {
                    light = packedLight;
                    return this;
                }

                public VertexConsumer m_5601_(float x, float y, float z) {
                    normal.set(x, y, z);
                    return this;
                }

                public void m_5752_() {
                    // Records the vertex at once, where vanilla writes it into a buffer that is
                    // drawn only when its batch ends.
                    vertices.add(new Vertex(type, pos.x, pos.y, pos.z, color, u, v, overlay, light, normal.x, normal.y, normal.z));
                }
            };
        }

        public void m_109911_() {
            // Only counts the call, whereas vanilla draws and clears the pending batches here.
            batchesEnded++;
        }
    }
}
