/*
 * Forge handlers that add side effects to caffeine. Each player tick saves the current caffeine
 * level in persistent data. Once the effect is gone, that level becomes a tiredness effect whose
 * length grows with it. Caffeine also speeds up block breaking and, at amplifier 3 or more, stops
 * the player from sleeping.
 */
package com.telvetra.braziliandelights.event;

import com.telvetra.braziliandelights.registry.ModEffects;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CaffeineEvents {
    private static final String LAST_CAFFEINE_LEVEL = "brazilian_delights:last_caffeine_level";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, in the END phase, and only when the level's f_46443_ flag is clear.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) {
            return;
        }

        Player player = event.player;
        MobEffectInstance caffeine = player.m_21124_(ModEffects.CAFFEINATED.get());
        MobEffectInstance coffeeTired = player.m_21124_(ModEffects.COFFEE_TIRED.get());
        if (caffeine != null) {
            // Cleared on every tick, so neither effect keeps any cure items.
            caffeine.setCurativeItems(new ArrayList<>());
        }
        if (coffeeTired != null) {
            coffeeTired.setCurativeItems(new ArrayList<>());
        }
        // Remember the caffeine level so tiredness can follow once the effect wears off.
        if (caffeine != null) {
            // Stored as amplifier plus one, so amplifier 0 is still above zero; returning here
            // holds off tiredness while caffeine lasts.
            player.getPersistentData().m_128405_(LAST_CAFFEINE_LEVEL, caffeine.m_19564_() + 1);
            return;
        }
        if (!player.getPersistentData().m_128441_(LAST_CAFFEINE_LEVEL)) {
            return;
        }

        int caffeineLevel = player.getPersistentData().m_128451_(LAST_CAFFEINE_LEVEL);
        // The key is removed first, so tiredness is applied only once per caffeine run.
        player.getPersistentData().m_128473_(LAST_CAFFEINE_LEVEL);
        if (caffeineLevel > 0 && player.m_6084_()) {
            // The duration is level times 30 seconds in ticks: amplifier 2 gives level 3, so
            // 3*30*20 = 1800 ticks.
            player.m_7292_(new MobEffectInstance(ModEffects.COFFEE_TIRED.get(), caffeineLevel * 30 * 20, 0, false, false, true));
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        MobEffectInstance caffeine = event.getEntity().m_21124_(ModEffects.CAFFEINATED.get());
        if (caffeine == null) {
            return;
        }
        // Amplifier 0 to 2 multiplies the speed by 1.2, 3 or 4 by 1.4, and 5 or more by 1.5.
        float multiplier = caffeine.m_19564_() >= 5 ? 1.5F : caffeine.m_19564_() >= 3 ? 1.4F : 1.2F;
        event.setNewSpeed(event.getNewSpeed() * multiplier);
    }

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        MobEffectInstance caffeine = player.m_21124_(ModEffects.CAFFEINATED.get());
        if (caffeine == null || caffeine.m_19564_() < 3) {
            return;
        }

        // Sleep is refused whenever the check passes; the message is sent only when the f_46443_
        // flag is clear.
        event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
        if (!player.m_9236_().f_46443_) {
            player.m_5661_(Component.m_237115_("message.brazilian_delights.too_caffeinated_to_sleep"), true);
        }
    }

    private CaffeineEvents() {
    }
}
