/*
 * Appends extra lines to item tooltips on the client. For items whose registry key has the
 * brazilian_delights namespace, it lists each effect from the item's food properties, and for
 * caffeinated drinks it adds a caffeinated effect line. For any item at all, it then adds an
 * italic gray hint for each plate type that accepts it. The Forge event bus calls the handler each
 * time a tooltip is built. addEffect uses the same name-with-duration formatting that the loop
 * uses for longer effects.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.item.CaffeinatedDrinkItem;
import com.telvetra.braziliandelights.registry.ModEffects;
import com.telvetra.braziliandelights.world.block.PlateBlock;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "brazilian_delights", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientTooltipEvents {
    private ClientTooltipEvents() {
    }

    @SubscribeEvent
    public static void addFoodAndPlateTooltips(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Only the mod's own items get effect lines; the plate hints further down are checked for
        // every item, vanilla ones included.
        if (id != null && "brazilian_delights".equals(id.m_135827_())) {
            // A tooltip has no eating entity, so null is passed. A null result skips the effect
            // list but not the caffeinated line below.
            FoodProperties food = stack.getFoodProperties(null);
            if (food != null) {
                for (Pair<MobEffectInstance, Float> effectEntry : food.m_38749_()) {
                    MobEffectInstance effect = effectEntry.getFirst();
                    // Entries whose effect is MobEffects.f_19612_ get no tooltip line.
                    if (effect.m_19544_() == MobEffects.f_19612_) {
                        continue;
                    }

                    Component effectName = Component.m_237115_(effect.m_19576_());
                    // Only effects whose m_19557_ is above 20 get the potion.withDuration form; at
                    // 20 or below the bare effect name is shown.
                    if (effect.m_19557_() > 20) {
                        effectName = Component.m_237110_(
                                "potion.withDuration",
                                effectName,
                                MobEffectUtil.m_267641_(effect, 1.0F)
                        );
                    }
                    event.getToolTip().add(effectName.m_6881_().m_130940_(effect.m_19544_().m_19483_().m_19497_()));
                }
            }

            // This line does not depend on the food properties, so it appears even when food is
            // null.
            if (stack.m_41720_() instanceof CaffeinatedDrinkItem) {
                addEffect(event, new MobEffectInstance(ModEffects.CAFFEINATED.get(), CaffeinatedDrinkItem.DURATION));
            }
        }

        // The two plate checks are independent, so an item accepted by both gets two hint lines.
        if (PlateBlock.canPlaceOnPlate(stack)) {
            event.getToolTip().add(Component.m_237115_("tooltip.brazilian_delights.placeable_on_plate")
                    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
        if (PlateBlock.canPlaceOnBigPlate(stack)) {
            event.getToolTip().add(Component.m_237115_("tooltip.brazilian_delights.placeable_on_big_plate")
                    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }

    /**
     * Unlike the loop above, this always uses the duration form, whatever the effect's m_19557_
     * is.
     */
    private static void addEffect(ItemTooltipEvent event, MobEffectInstance effect) {
        Component effectName = Component.m_237110_(
                "potion.withDuration",
                Component.m_237115_(effect.m_19576_()),
                MobEffectUtil.m_267641_(effect, 1.0F)
        );
        event.getToolTip().add(effectName.m_6881_().m_130940_(effect.m_19544_().m_19483_().m_19497_()));
    }
}
