// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectUtil: effect duration text.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component m_267641_(MobEffectInstance effect, float durationFactor) {
        if (effect.m_267633_()) return Component.m_237115_("effect.duration.infinite");
        int seconds = (int) Math.floor(effect.m_19557_() * durationFactor) / 20;
        return Component.m_237113_(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
