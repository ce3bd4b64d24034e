/*
 * Lets a player pull worms out of a tagged block by brushing it. Use ticks are sampled once per
 * 10-tick cycle, and strokes on one block are counted per player in a shared map. Every tenth
 * stroke asks WormDirtData to take a worm at that position; on success the brush is damaged and a
 * worm item drops beside the brushed face. Stopping or finishing the use clears the count, and
 * breaking a tagged block clears its worm data.
 */
package com.telvetra.braziliandelights.event;

import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.WormDirtData;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class WormEvents {

    private record BrushProgress(BlockPos position, int strokes) {
    }

    private WormEvents() {
    }
    /**
     * Keyed by player UUID; each entry holds the block being brushed and the strokes counted on
     * it.
     */
    private static final Map<UUID, BrushProgress> BRUSH_PROGRESS = new ConcurrentHashMap<>();
    @SubscribeEvent
    public static void onBrushTick(LivingEntityUseItemEvent.Tick event) {
        if (!(event.getEntity() instanceof Player player) || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        if (!event.getItem().m_150930_(Items.f_271356_)) {
            return;
        }

        // Count one stroke per 10-tick brush cycle.
        int elapsedTicks = event.getItem().m_41779_() - event.getDuration() + 1;
        // Lets one tick per cycle pass: elapsed ticks 5, 15, 25 and so on; an elapsed count of 14
        // leaves remainder 4 and is skipped.
        if (elapsedTicks % 10 != 5) {
            return;
        }

        HitResult result = player.m_19907_(5.0D, 0.0F, false);
        // Looking away from a tagged block, within 5 blocks, drops the count.
        if (!(result instanceof BlockHitResult hit) || result.m_6662_() != HitResult.Type.BLOCK
                || !level.m_8055_(hit.m_82425_()).m_204336_(BlockTags.f_144274_)) {
            BRUSH_PROGRESS.remove(player.m_20148_());
            return;
        }

        BrushProgress progress = BRUSH_PROGRESS.get(player.m_20148_());
        // A new target block restarts the count at zero.
        if (progress == null || !progress.position.equals(hit.m_82425_())) {
            progress = new BrushProgress(hit.m_82425_().m_7949_(), 0);
        }

        progress = new BrushProgress(progress.position, progress.strokes + 1);
        // Strokes 1 to 9 are only stored. The tenth stroke resets the count to zero whether or not
        // a worm is found, so each try costs ten strokes.
        if (progress.strokes < 10) {
            BRUSH_PROGRESS.put(player.m_20148_(), progress);
            return;
        }

        BRUSH_PROGRESS.put(player.m_20148_(), new BrushProgress(progress.position, 0));
        // A false result leaves the brush undamaged and spawns nothing.
        if (!WormDirtData.get(level).takeWorm(hit.m_82425_().m_121878_())) {
            return;
        }

        event.getItem().m_41622_(1, player, entity -> entity.m_21190_(player.m_7655_()));
        releaseWorm(level, hit.m_82425_(), hit.m_82434_());
    }

    private static void releaseWorm(ServerLevel level, BlockPos position, Direction direction) {
        BlockPos exit = position.m_121945_(direction);
        double width = EntityType.f_20461_.m_20678_();
        // Always 0.5, the block's center, whatever the width: a width of 0.25 gives 0.375 + 0.125.
        double offset = (1.0D - width) / 2.0D + width / 2.0D;
        ItemEntity worm = new ItemEntity(level, exit.m_123341_() + offset,
                exit.m_123342_() + 0.5D + EntityType.f_20461_.m_20679_() / 2.0D,
                exit.m_123343_() + offset, new ItemStack(ModItems.WORM.get()));
        worm.m_20256_(Vec3.f_82478_);
        level.m_7967_(worm);
    }

    /**
     * Ending the use, early or fully, drops the count so the next use starts fresh.
     */
    @SubscribeEvent
    public static void onBrushStopped(LivingEntityUseItemEvent.Stop event) {
        BRUSH_PROGRESS.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onBrushFinished(LivingEntityUseItemEvent.Finish event) {
        BRUSH_PROGRESS.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onDirtBroken(BlockEvent.BreakEvent event) {
        if (event.getLevel() instanceof ServerLevel level && event.getState().m_204336_(BlockTags.f_144274_)) {
            WormDirtData.get(level).clear(event.getPos().m_121878_());
        }
    }
}
