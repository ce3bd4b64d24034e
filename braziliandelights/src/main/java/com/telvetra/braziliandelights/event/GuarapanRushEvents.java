/*
 * Cuts incoming damage for entities under the Guarapan Rush effect, to match Resistance II. The
 * Forge-bus hurt handler returns early unless the effect is present and the source lacks the
 * checked damage-type tag. Otherwise it scales the damage amount.
 */
package com.telvetra.braziliandelights.event;

import com.telvetra.braziliandelights.registry.ModEffects;

import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class GuarapanRushEvents {
    /**
     * Keeps 60% of the damage, so a 10-point hit becomes 6.
     */
    private static final float RESISTANCE_II_DAMAGE_MULTIPLIER = 0.60F;

    private GuarapanRushEvents() {
    }

    @SubscribeEvent
    public static void reduceDamageLikeResistanceII(LivingHurtEvent event) {
        if (!event.getEntity().m_21023_(ModEffects.GUARAPAN_RUSH.get())) {
            return;
        }

        // Sources with this tag keep their full damage.
        if (event.getSource().m_269533_(DamageTypeTags.f_268437_)) {
            return;
        }

        event.setAmount(event.getAmount() * RESISTANCE_II_DAMAGE_MULTIPLIER);
    }
}
