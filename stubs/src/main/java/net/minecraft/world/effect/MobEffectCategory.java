// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory: beneficial, harmful or neutral, with tooltip colour.
package net.minecraft.world.effect;

import net.minecraft.ChatFormatting;

public enum MobEffectCategory {
    /**
     * Minecraft also has NEUTRAL.
     */
    BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED);

    private final ChatFormatting tooltipFormatting;

    MobEffectCategory(ChatFormatting tooltipFormatting) {
        this.tooltipFormatting = tooltipFormatting;
    }

    public ChatFormatting m_19497_() {
        return tooltipFormatting;
    }
}
