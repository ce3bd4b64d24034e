// Stand-in for Minecraft's net.minecraft.world.item.BrushItem: used on a block, keeps brushing (200 ticks) while aimed at a block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class BrushItem extends Item {
    public BrushItem(Properties properties) {
        super(properties);
    }

    private static boolean aimsAtBlock(Player player) {
        return player.m_19907_(5.0D, 0.0F, false).m_6662_() == HitResult.Type.BLOCK;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (player != null && aimsAtBlock(player)) player.m_6672_(context.m_43724_());
        return InteractionResult.CONSUME;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BRUSH;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 200;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
        // Only the stop condition is kept here. Vanilla also brushes suspicious blocks, with dust
        // particles and sounds.
        if (remainingUseTicks < 0 || !(entity instanceof Player player) || !aimsAtBlock(player)) entity.m_21253_();
    }
}
