/*
 * Draws a worm item sticking out of the face of the block under the crosshair, at the
 * after-block-entities render stage. renderWorm runs a chain of early-return checks, turns the
 * held stack's use time into a stage from 1 to 3, and passes the hit block and face to
 * renderEmergingItem. That method places the item relative to the camera, pushes it out of the
 * face by the offset translations returns for the stage, and lights it from the neighbouring
 * block.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class WormBrushRenderer {
    @SubscribeEvent
    public static void renderWorm(RenderLevelStageEvent event) {
        // The event fires once for each render stage, so drawing in only this one keeps the worm
        // to a single draw per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || !minecraft.f_91074_.m_6117_()) {
            return;
        }

        // The stack from m_21211_ must match Items.f_271356_, and the crosshair target must be a
        // block hit, which binds hitResult.
        if (!minecraft.f_91074_.m_21211_().m_150930_(Items.f_271356_) || !(minecraft.f_91077_ instanceof BlockHitResult hitResult)) {
            return;
        }

        BlockState state = minecraft.f_91073_.m_8055_(hitResult.m_82425_());
        if (!state.m_204336_(BlockTags.f_144274_)) {
            return;
        }

        // Ticks into the current brushing cycle of 100 ticks
        int useTicks = minecraft.f_91074_.m_21211_().m_41779_() - minecraft.f_91074_.m_21212_() + 1;
        // Folds the tick count into 1..100 so the pattern repeats every 100 ticks; e.g. useTicks
        // 137 gives (136 % 100) + 1 = 37. A zero or negative count gives 0 or less, which the
        // check below rejects.
        int cycleTick = ((useTicks - 1) % 100) + 1;
        if (cycleTick < 5) {
            return;
        }

        int brushCount = Math.max(1, cycleTick / 10);
        // Ten ticks per brush: cycleTick 5..29 gives stage 1, 30..59 stage 2 and 60..100 stage 3;
        // e.g. 37 / 10 = 3, so stage 2.
        int stage = brushCount < 3 ? 1 : brushCount < 6 ? 2 : 3;
        renderEmergingItem(event, hitResult.m_82425_(), hitResult.m_82434_(), stage);
    }

    private static void renderEmergingItem(
            RenderLevelStageEvent event,
            BlockPos pos,
            Direction dir,
            int stage
    ) {
        Minecraft minecraft = Minecraft.m_91087_();
        PoseStack poseStack = event.getPoseStack();
        Vec3 cam = event.getCamera().m_90583_();

        // Pushed here and popped at the end, so the event's shared pose stack leaves this method
        // as it came in.
        poseStack.m_85836_();
        // Moves the origin to the block's minimum corner in camera-relative space, raised half a
        // block.
        poseStack.m_85837_(pos.m_123341_() - cam.f_82479_, pos.m_123342_() - cam.f_82480_ + 0.5, pos.m_123343_() - cam.f_82481_);

        float[] v = translations(dir, stage);
        poseStack.m_252880_(v[0], v[1], v[2]);
        // Both turns are about the same axis and add up: 86 degrees for north, south, up and down,
        // and 176 degrees for east and west.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(75.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_((dir == Direction.EAST || dir == Direction.WEST ? 90 : 0) + 11));
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);

        // Light is sampled at the position next to the block on the hit face, not inside the
        // block.
        int light = LevelRenderer.m_109537_(
                minecraft.f_91073_,
                minecraft.f_91073_.m_8055_(pos),
                pos.m_121945_(dir)
        );
        MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();
        minecraft.m_91291_().m_269128_(
                new ItemStack(ModItems.WORM.get()),
                ItemDisplayContext.FIXED,
                light,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                minecraft.f_91073_,
                0
        );
        buffer.m_109911_();
        poseStack.m_85849_();
    }

    /**
     * Only the axis of the hit face moves past the face by s; the other two keep the base 0.5, 0,
     * 0.5.
     */
    private static float[] translations(Direction dir, int stage) {
        float[] v = new float[] { 0.5F, 0.0F, 0.5F };
        // s is 0.075, 0.15 or 0.225 for stages 1 to 3; e.g. EAST at stage 3 gives x = 0.73 + 0.225
        // = 0.955.
        float s = stage / 10.0F * 0.75F;
        switch (dir) {
            case EAST -> v[0] = 0.73F + s;
            case WEST -> v[0] = 0.25F - s;
            case UP -> v[1] = 0.25F + s;
            case DOWN -> v[1] = -0.23F - s;
            case NORTH -> v[2] = 0.25F - s;
            case SOUTH -> v[2] = 0.73F + s;
            default -> {
            }
        }
        return v;
    }

    private WormBrushRenderer() {
    }
}
