/*
 * Draws the block state held by a plated food block entity on top of its plate, using the block
 * renderer with the plate's light and overlay. Nothing is drawn when that state's m_60795_ is
 * true.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class PlatedFoodRenderer implements BlockEntityRenderer<PlatedFoodBlockEntity> {
    public PlatedFoodRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(PlatedFoodBlockEntity entity, float partialTick, PoseStack pose,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (entity.getFood().m_60795_()) {
            return;
        }

        // Render the food block state resting on top of the plate
        pose.m_85836_();
        // The food is raised by 2/16 of a block. The push and pop around this keep the shift from
        // affecting anything drawn afterwards.
        pose.m_85837_(0.0, 2.0D / 16.0D, 0.0);
        Minecraft.m_91087_().m_91289_().m_110912_(
                entity.getFood(),
                pose,
                buffer,
                packedLight,
                packedOverlay
        );
        pose.m_85849_();
    }
}
