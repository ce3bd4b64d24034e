// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: an effect kind with attribute modifiers and (Forge) curative items.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    public MobEffect(MobEffectCategory category, int color) {
        // The colour argument is dropped; Minecraft keeps it as the effect's colour.
        this.category = category;
    }

    public MobEffectCategory m_19483_() {
        return category;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
        return this;
    }

    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return modifier.m_22218_() * (amplifier + 1);
    }

    public List<ItemStack> getCurativeItems() {
        List<ItemStack> items = new ArrayList<>();
        items.add(new ItemStack(Items.f_42455_));
        return items;
    }

    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        // An unregistered effect gives effect.unregistered here, where Minecraft's description id
        // ends in unregistered_sadface.
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    // Puts this effect's modifiers, sized by the amplifier, on the entity's attributes.
    public void applyModifiers(LivingEntity entity, int amplifier) {
        attributeModifiers.forEach((attribute, template) -> {
            AttributeInstance instance = entity.m_21051_(attribute);
            instance.m_22120_(template.m_22209_());
            instance.m_22118_(new AttributeModifier(template.m_22209_(), m_19481_() + " " + amplifier,
                    m_7048_(amplifier, template), template.m_22217_()));
        });
    }

    public void removeModifiers(LivingEntity entity) {
        attributeModifiers.forEach((attribute, template) -> entity.m_21051_(attribute).m_22120_(template.m_22209_()));
    }

    @Override
    public String toString() {
        return m_19481_();
    }
}
