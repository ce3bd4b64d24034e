/*
 * Drink item with a container-return base, a DRINK use animation and f_11911_ sounds, which stacks
 * a CAFFEINATED effect with each drink. m_7203_ and m_5922_ both refuse while COFFEE_TIRED is
 * active. Otherwise the parent handles consumption and the container, and then applyCaffeine
 * raises the caffeine level by a step that depends on the coffee flag. Reaching level 8 removes
 * the effect, deals a too_much_caffeine hit of Float.MAX_VALUE and, for a ServerPlayer still
 * passing m_6084_, awards every criterion of the enough_coffee_for_now advancement.
 */
package com.telvetra.braziliandelights.item;

import com.telvetra.braziliandelights.registry.ModEffects;

import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CaffeinatedDrinkItem extends ContainerDroppingFoodItem
{
    /**
     * Duration passed to each new CAFFEINATED instance that applyCaffeine builds.
     */
    public static final int DURATION = 1200;
    /**
     * Key for the brazilian_delights:too_much_caffeine damage type, resolved against the level's
     * registry only when an overdose happens.
     */
    private static final ResourceKey<DamageType> TOO_MUCH_CAFFEINE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("brazilian_delights", "too_much_caffeine"));
    /**
     * True selects the larger step in applyCaffeine once caffeine is already present.
     */
    private final boolean coffee;

    public CaffeinatedDrinkItem(Properties properties, Supplier<? extends Item> container, boolean coffee)
    {
        super(properties, container);
        this.coffee = coffee;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The stack is returned as an m_19100_ result, so use never starts; the message is sent
        // only when level.f_46443_ is false.
        if (player.m_21023_(ModEffects.COFFEE_TIRED.get())) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("message.brazilian_delights.too_tired_for_coffee"), true);
            }
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        // Repeats the COFFEE_TIRED check for the case where the effect arrived during use;
        // returning the stack untouched skips the parent, so nothing is consumed and no container
        // is given.
        if (consumer.m_21023_(ModEffects.COFFEE_TIRED.get())) {
            return stack;
        }
        ItemStack result = super.m_5922_(stack, level, consumer);
        // Runs after the parent, so consumption and the container have already been handled before
        // caffeine is applied.
        if (!level.f_46443_) applyCaffeine(level, consumer);
        return result;
    }

    private void applyCaffeine(Level level, LivingEntity consumer) {
        MobEffectInstance current = consumer.m_21124_(ModEffects.CAFFEINATED.get());
        // Levels are one-based: an amplifier of 0 is level 1, and having no effect at all is level
        // 0.
        int currentLevel = current == null ? 0 : current.m_19564_() + 1;
        int nextLevel;
        // Worked example: coffee goes 0→1→2→4→6→8, so the fifth coffee in a row overdoses; the
        // non-coffee drink goes up by 1 each time and overdoses on the eighth.
        if (currentLevel == 0) {
            nextLevel = 1;
        } else if (this.coffee) {
            nextLevel = currentLevel == 1 ? 2 : currentLevel + 2;
        } else {
            nextLevel = currentLevel + 1;
        }

        // The effect is removed before the damage, so the consumer no longer carries any caffeine
        // after the overdose.
        if (nextLevel >= 8) {
            consumer.m_21195_(ModEffects.CAFFEINATED.get());
            Holder<DamageType> type = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(TOO_MUCH_CAFFEINE);
            DamageSource overdose = new DamageSource(type);
            // Invulnerable players are made vulnerable just for the overdose hit
            if (consumer instanceof Player player && player.m_150110_().f_35934_) {
                player.m_150110_().f_35934_ = false;
                // The finally block restores the flag even if m_6469_ throws.
                try {
                    consumer.m_6469_(overdose, Float.MAX_VALUE);
                } finally {
                    player.m_150110_().f_35934_ = true;
                }
            } else {
                consumer.m_6469_(overdose, Float.MAX_VALUE);
            }

            // The advancement is checked only if the player still passes m_6084_ after the hit,
            // and the lookup can return null, in which case nothing is awarded.
            if (consumer instanceof ServerPlayer player && player.m_6084_()) {
                Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brazilian_delights", "enough_coffee_for_now"));
                if (advancement != null) {
                    // Every criterion key of the advancement is awarded, which completes it in one
                    // step.
                    advancement.m_138325_().keySet().forEach(criterion -> player.m_8960_().m_135988_(advancement, criterion));
                }
            }
        } else {
            // Converts the one-based level back to an amplifier; for example, level 4 gives
            // amplifier 3, with the flags false, false, true.
            consumer.m_7292_(new MobEffectInstance(ModEffects.CAFFEINATED.get(), DURATION, nextLevel - 1, false, false, true));
        }
    }
}
