/*
 * Renders a frying skillet's contents. The stored stack is drawn as a small heap of flat item
 * models, and then, if the skillet has oil, a textured oil surface is drawn whose sprite depends
 * on how used the oil is. The heap's jitter is seeded from the item, so the layout stays the same
 * from frame to frame. A single Random is shared by every skillet drawn through this renderer.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.world.block.entity.FryingSkilletBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

import vectorwing.farmersdelight.common.block.SkilletBlock;

public class FryingSkilletRenderer implements BlockEntityRenderer<FryingSkilletBlockEntity> {
    /**
     * This is reseeded before each heap is drawn, so no state carries over between skillets or
     * frames.
     */
    private final Random random = new Random();

    public FryingSkilletRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(FryingSkilletBlockEntity skillet, float partialTick, PoseStack pose,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        renderItems(skillet, pose, buffer, packedLight, packedOverlay);
        if (skillet.hasOil()) {
            renderOil(skillet, pose, buffer, packedLight);
        }
    }

    private void renderOil(FryingSkilletBlockEntity skillet, PoseStack pose, MultiBufferSource buffer, int packedLight) {
        // The used flag wins over half used; when neither is set, the fresh oil texture is used.
        String texture = skillet.isOilUsed() ? "frying_skillet_oil_used"
                : skillet.isOilHalfUsed() ? "frying_skillet_oil_half_used" : "frying_skillet_oil";
        // The sprite is looked up in the block atlas under block/ followed by the chosen name.
        TextureAtlasSprite sprite = Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_)
                .apply(new ResourceLocation("brazilian_delights", "block/" + texture));

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110466_());
        Matrix4f matrix = pose.m_85850_().m_252922_();
        // The quad sits just above 5/16 of a block and is inset slightly from 2/16 and 14/16 on
        // both horizontal axes.
        float y = 5.01F / 16.0F;
        float min = 2.01F / 16.0F;
        float max = 13.99F / 16.0F;
        float u0 = sprite.m_118409_();
        float u1 = sprite.m_118410_();
        float v0 = sprite.m_118411_();
        float v1 = sprite.m_118412_();
        // Keep the oil surface at least at full block light
        int light = Math.max(packedLight, 240);
        int color = 0xFFFFFFFF;

        // Vertices go min-min, min-max, max-max, max-min with an upward normal. The UV corners
        // follow the same order, so the sprite is mapped without rotation.
        consumer.m_252986_(matrix, min, y, min).m_193479_(color).m_7421_(u0, v0).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, min, y, max).m_193479_(color).m_7421_(u0, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, max, y, max).m_193479_(color).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, max, y, min).m_193479_(color).m_7421_(u1, v0).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }

    private void renderItems(FryingSkilletBlockEntity skillet, PoseStack pose, MultiBufferSource buffer,
                             int packedLight, int packedOverlay) {
        ItemStack stack = skillet.getStoredStack();
        // An empty stack draws nothing. The level is also passed to the item render call below, so
        // a missing level stops the method here.
        if (stack.m_41619_() || skillet.m_58904_() == null) {
            return;
        }

        Direction facing = skillet.m_58900_().m_61143_(SkilletBlock.FACING);
        int count = modelCount(stack);
        // The seed combines the item id with m_41773_, so a given stack always jitters the same
        // way instead of shifting every frame.
        random.setSeed(Item.m_41393_(stack.m_41720_()) + stack.m_41773_());

        ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
        for (int i = 0; i < count; i++) {
            pose.m_85836_();

            // Each model is offset by up to 0.075 blocks either way on x and z.
            float x = (random.nextFloat() * 2.0F - 1.0F) * 0.075F;
            float z = (random.nextFloat() * 2.0F - 1.0F) * 0.075F;
            float baseY = 0.095F;
            float layerSpacing = 0.4F / 16.0F;
            // Layers rise 0.025 blocks each from 0.095, so the first model sits at 0.12 and the
            // ninth at 0.32.
            pose.m_85837_(0.5D + x, baseY + layerSpacing * (i + 1), 0.5D + z);
            // Each model is turned to match the skillet's facing, laid flat by 90 degrees about x,
            // and scaled to half size.
            pose.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_()));
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            pose.m_85841_(0.5F, 0.5F, 0.5F);

            renderer.m_269128_(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay,
                    pose, buffer, skillet.m_58904_(), (int) skillet.m_58899_().m_121878_());
            pose.m_85849_();
        }
    }

    // One model per single item, then one more per 8 items, capped at 9
    private int modelCount(ItemStack stack) {
        int count = stack.m_41613_();
        if (count <= 1) {
            return 1;
        }
        // For example, 2 to 8 items give 2 models, 9 to 16 give 3, and 57 gives 2 + 56 / 8 = 9; a
        // full 64 still gives 9 because of the cap.
        return Math.min(9, 2 + (count - 1) / 8);
    }
}
