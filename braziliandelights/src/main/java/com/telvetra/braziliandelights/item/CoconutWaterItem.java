/*
 * Drink with up to three sips, stored in a SipsRemaining tag. Each m_5922_ call, when
 * level.f_46443_ is false, runs curePotionEffects with an Items.f_42455_ stack and afterwards puts
 * back any CAFFEINATED or COFFEE_TIRED effect the cure removed. It then fires a criteria trigger
 * and a stat for a ServerPlayer and uses up one sip, shrinking the stack when none are left.
 * getSipsRemaining feeds both the sip count and the tooltip.
 */
package com.telvetra.braziliandelights.item;

import com.telvetra.braziliandelights.registry.ModEffects;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CoconutWaterItem extends Item
{
    /**
     * If this key is missing, the stack counts as a full MAX_SIPS.
     */
    private static final String SIPS_TAG = "SipsRemaining";
    private static final int MAX_SIPS = 3;

    public CoconutWaterItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        if (!level.f_46443_) {
            // Cure like milk, but keep the caffeine-related effects
            MobEffectInstance caffeine = consumer.m_21124_(ModEffects.CAFFEINATED.get());
            // Copies are taken before the cure, because the live instances may be removed by it.
            MobEffectInstance preservedCaffeine = caffeine == null ? null : new MobEffectInstance(caffeine);
            MobEffectInstance coffeeTired = consumer.m_21124_(ModEffects.COFFEE_TIRED.get());
            MobEffectInstance preservedCoffeeTired = coffeeTired == null ? null : new MobEffectInstance(coffeeTired);
            consumer.curePotionEffects(new ItemStack(Items.f_42455_));
            // An effect is re-added only if the cure actually removed it, so one that survived is
            // left as it is.
            if (preservedCaffeine != null && !consumer.m_21023_(ModEffects.CAFFEINATED.get())) {
                consumer.m_7292_(preservedCaffeine);
            }
            if (preservedCoffeeTired != null && !consumer.m_21023_(ModEffects.COFFEE_TIRED.get())) {
                consumer.m_7292_(preservedCoffeeTired);
            }
        }

        if (consumer instanceof ServerPlayer player) {
            CriteriaTriggers.f_10592_.m_23682_(player, stack);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // Non-players, and players whose f_35937_ is false, use up a sip: with no tag the count
        // goes 3→2 and is written back, and at 1 it reaches 0 and one item is shrunk.
        if (!(consumer instanceof Player player) || !player.m_150110_().f_35937_) {
            int remaining = getSipsRemaining(stack) - 1;
            if (remaining <= 0) {
                stack.m_41774_(1);
            } else {
                stack.m_41784_().m_128405_(SIPS_TAG, remaining);
            }
        }
        // Returns the same stack, which may have been shrunk or given an updated tag.
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack)
    {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack)
    {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
    {
        // Shows the clamped remaining count against MAX_SIPS, for example "2 of 3".
        tooltip.add(Component.m_237110_("tooltip.brazilian_delights.sips_remaining", getSipsRemaining(stack), MAX_SIPS).m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Reads the sip count and clamps it to 1..MAX_SIPS, so a stored 7 reads as 3 and a stored 0 or
     * a negative value reads as 1; with no tag it returns 3.
     */
    private static int getSipsRemaining(ItemStack stack)
    {
        if (stack.m_41782_() && stack.m_41783_().m_128441_(SIPS_TAG)) {
            return Math.max(1, Math.min(MAX_SIPS, stack.m_41783_().m_128451_(SIPS_TAG)));
        }
        return MAX_SIPS;
    }
}
