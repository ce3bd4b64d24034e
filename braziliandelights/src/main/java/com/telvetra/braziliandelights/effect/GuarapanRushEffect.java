/*
 * A beneficial effect that adds a multiplicative attribute modifier while it is active.
 * MULTIPLY_TOTAL with 0.4 scales the final attribute value by 1.4, so 0.1 becomes 0.14.
 */
package com.telvetra.braziliandelights.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class GuarapanRushEffect extends MobEffect {
    public GuarapanRushEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x3E5AA8);
        // The fixed UUID identifies this modifier, so the same one is found and removed when the
        // effect ends.
        this.m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635",
                0.4D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
