/*
 * Renders a two-block grill: a flat charcoal layer spanning both halves, and up to two cooking
 * items per half laid flat on top. The block state supplies the facing, which half this is and
 * whether the grill is lit; the block entity supplies the charcoal count and the two cooking
 * slots. Lit charcoal is drawn at full brightness with a low or high texture, and the charcoal
 * count also sets how high the surface sits.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.world.block.GrillBlock;
import com.telvetra.braziliandelights.world.block.entity.GrillBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class GrillRenderer implements BlockEntityRenderer<GrillBlockEntity> {
    /**
     * These are block-atlas sprites: unlit charcoal, and lit charcoal for counts of 32 or less and
     * for counts above 32.
     */
    private static final ResourceLocation CHARCOAL = new ResourceLocation("brazilian_delights", "block/grill_charcoal");
    private static final ResourceLocation LIT_CHARCOAL_LOW =
            new ResourceLocation("brazilian_delights", "block/grill_charcoal_lit_low");
    private static final ResourceLocation LIT_CHARCOAL_HIGH =
            new ResourceLocation("brazilian_delights", "block/grill_charcoal_lit_high");

    public GrillRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(GrillBlockEntity grill, float partialTick, PoseStack pose,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        renderCharcoal(grill, pose, buffer, packedLight);
        renderFood(grill, pose, buffer, packedLight, packedOverlay);
    }

    private void renderCharcoal(GrillBlockEntity grill, PoseStack pose, MultiBufferSource buffer, int packedLight) {
        // The charcoal quad spans both halves and is drawn only from the left half
        if (grill.getCharcoalCount() == 0 || grill.m_58900_().m_61143_(GrillBlock.RIGHT)) {
            return;
        }

        int charcoalCount = grill.getCharcoalCount();
        boolean lit = grill.m_58900_().m_61143_(GrillBlock.LIT);
        // 0x00F000F0 packs full block light and full sky light, so lit coals glow whatever the
        // surrounding light is.
        int charcoalLight = lit ? 0x00F000F0 : packedLight;
        ResourceLocation texture = lit
                ? charcoalCount <= 32 ? LIT_CHARCOAL_LOW : LIT_CHARCOAL_HIGH
                : CHARCOAL;
        TextureAtlasSprite sprite = Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_)
                .apply(texture);
        float u0 = sprite.m_118409_();
        float u1 = sprite.m_118410_();
        float v0 = sprite.m_118411_();
        float v1 = sprite.m_118412_();
        // The surface sits at 9.01/16 for 32 or fewer pieces and at 10.01/16 above that.
        float y = (charcoalCount <= 32 ? 9.01F : 10.01F) / 16.0F;
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110463_());
        Matrix4f matrix = pose.m_85850_().m_252922_();
        Direction facing = grill.m_58900_().m_61143_(GrillBlock.FACING);
        // The quad is 2 blocks long along width and 1 block along depth.
        Direction width = facing.m_122427_();
        Direction depth = facing.m_122424_();
        // Each negative axis shifts the start corner by one block, so the quad covers this block
        // and the neighbour along width. For example, if width points to -x and depth to +z, then
        // ox = 1, oz = 0 and x1 = -1, so the quad spans x from -1 to 1 and z from 0 to 1.
        float ox = (width.m_122429_() < 0 ? 1 : 0) + (depth.m_122429_() < 0 ? 1 : 0);
        float oz = (width.m_122431_() < 0 ? 1 : 0) + (depth.m_122431_() < 0 ? 1 : 0);
        float x1 = ox + width.m_122429_() * 2;
        float z1 = oz + width.m_122431_() * 2;
        float x2 = x1 + depth.m_122429_();
        float z2 = z1 + depth.m_122431_();
        float x3 = ox + depth.m_122429_();
        float z3 = oz + depth.m_122431_();
        // The corners go origin, depth, width plus depth, width, matched to u0v0, u0v1, u1v1,
        // u1v0, so u runs along the grill's length and v across it.
        consumer.m_252986_(matrix, ox, y, oz).m_193479_(-1).m_7421_(u0, v0).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(charcoalLight).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, x3, y, z3).m_193479_(-1).m_7421_(u0, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(charcoalLight).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, x2, y, z2).m_193479_(-1).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(charcoalLight).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        consumer.m_252986_(matrix, x1, y, z1).m_193479_(-1).m_7421_(u1, v0).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(charcoalLight).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }

    private void renderFood(GrillBlockEntity grill, PoseStack pose, MultiBufferSource buffer,
                            int packedLight, int packedOverlay) {
        // The level is passed to the item render call, so without one nothing is drawn.
        if (grill.m_58904_() == null) {
            return;
        }

        Direction facing = grill.m_58900_().m_61143_(GrillBlock.FACING);
        Direction width = facing.m_122427_();

        // Each half draws its own two slots, and its RIGHT flag decides where they land.
        for (int slot = 0; slot < 2; slot++) {
            ItemStack stack = grill.getCookingItem(slot);
            if (stack.m_41619_()) {
                continue;
            }

            boolean rightHalf = grill.m_58900_().m_61143_(GrillBlock.RIGHT);
            // The right half lies one block along width, as the charcoal quad assumes. Measured
            // from the left block, the four items therefore land at 0.4, 0.8, 1.2 and 1.6, evenly
            // 0.4 apart across both halves.
            float offset = rightHalf
                    ? slot == 0 ? -0.3F : 0.1F
                    : slot == 0 ? -0.1F : 0.3F;

            pose.m_85836_();
            pose.m_252880_(
                    0.5F + width.m_122429_() * offset,
                    0.959375F,
                    0.5F + width.m_122431_() * offset
            );
            Direction oppositeFacing = facing.m_122424_();
            // Each item is turned by the opposite facing, laid flat by 90 degrees about x, and
            // scaled to 0.45.
            pose.m_252781_(Axis.f_252436_.m_252977_(-oppositeFacing.m_122435_()));
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            pose.m_85841_(0.45F, 0.45F, 0.45F);
            Minecraft.m_91087_().m_91291_().m_269128_(
                    stack,
                    ItemDisplayContext.FIXED,
                    packedLight,
                    packedOverlay,
                    pose,
                    buffer,
                    grill.m_58904_(),
                    (int) (grill.m_58899_().m_121878_() + slot)
            );
            pose.m_85849_();
        }
    }
}
