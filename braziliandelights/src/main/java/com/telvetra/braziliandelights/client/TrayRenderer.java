/*
 * Shows cassava on a tray as a small stack of mandioca item models, one to three depending on the
 * tray's cassava count, laid flat with a seeded jitter. A fresh one-item mandioca stack is what
 * gets drawn, so the layout depends only on getCassavaCount and not on that stack's size.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.entity.TrayBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class TrayRenderer implements BlockEntityRenderer<TrayBlockEntity> {
    private final Random random = new Random();

    public TrayRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(TrayBlockEntity tray, float partialTick, PoseStack pose,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (!tray.hasCassava() || tray.m_58904_() == null) {
            return;
        }

        // A new stack is built each frame; only its item is used.
        ItemStack displayed = new ItemStack(ModItems.MANDIOCA.get());
        int models = modelCount(displayed, tray.getCassavaCount());
        // The seed comes from the fixed mandioca item, so every tray shows the same jitter
        // pattern.
        random.setSeed(Item.m_41393_(displayed.m_41720_()) + displayed.m_41773_());

        for (int i = 0; i < models; i++) {
            pose.m_85836_();
            float x = (random.nextFloat() * 2.0F - 1.0F) * 0.075F;
            float z = (random.nextFloat() * 2.0F - 1.0F) * 0.075F;
            // Layers rise 0.025 each from 0.095, giving heights of 0.12, 0.145 and 0.17.
            pose.m_252880_(0.5F + x, 0.095F + 0.025F * (i + 1), 0.5F + z);
            // Unlike the skillet, there is no facing turn, so the models keep the same orientation
            // on every tray.
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            pose.m_85841_(0.5F, 0.5F, 0.5F);
            Minecraft.m_91087_().m_91291_().m_269128_(
                    displayed,
                    ItemDisplayContext.FIXED,
                    packedLight,
                    packedOverlay,
                    pose,
                    buffer,
                    tray.m_58904_(),
                    (int) tray.m_58899_().m_121878_()
            );
            pose.m_85849_();
        }
    }

    // One model per single item, then one more per 6 items, capped at 3
    private int modelCount(ItemStack stack, int count) {
        if (count <= 1) {
            return 1;
        }
        // For example, 6 items give 2 + 5 / 6 = 2 models, and 7 or more give 3.
        return Math.min(3, 2 + (count - 1) / 6);
    }
}
