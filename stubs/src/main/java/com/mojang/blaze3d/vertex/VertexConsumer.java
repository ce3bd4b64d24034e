// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: receives one vertex's parts, then endVertex.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

    VertexConsumer m_193479_(int argb);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_86008_(int packedOverlay);

    VertexConsumer m_85969_(int packedLight);

    VertexConsumer m_5601_(float x, float y, float z);

    void m_5752_();
}
