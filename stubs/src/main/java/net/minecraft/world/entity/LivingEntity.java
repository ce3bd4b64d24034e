// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health and hurt, effects and attributes, hands and the item use cycle, eating.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health = 20.0F;
    @Nullable private DamageSource lastDamageSource;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(@Nullable EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /**
     * Swinging does nothing here, while Minecraft starts the arm swing.
     */
    public void m_21190_(InteractionHand hand) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.m_19552_(this, () -> {})) m_21195_(effect.m_19544_());
        }
        tickUsingItem();
    }

    // Health and damage
    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        // Health is capped at a fixed 20 here, while Minecraft caps it at the entity's max health
        // attribute.
        this.health = Math.max(0.0F, Math.min(health, 20.0F));
    }

    @Override
    public boolean m_6084_() {
        return health > 0.0F;
    }

    @Nullable
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    /**
     * Damage here skips Forge's LivingAttackEvent, armour, resistance and the invulnerability
     * ticks after a hit, so only LivingHurtEvent can change or cancel it.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        lastDamageSource = source;
        m_21153_(health - event.getAmount());
        return true;
    }

    // Effects and attributes
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /**
     * No Forge MobEffectEvent (Applicable or Added) is posted here, and every entity accepts every
     * effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance current = activeEffects.get(effect.m_19544_());
        if (current == null) {
            activeEffects.put(effect.m_19544_(), effect);
            effect.m_19544_().applyModifiers(this, effect.m_19564_());
            return true;
        }
        if (!current.m_19558_(effect)) return false;
        current.m_19544_().removeModifiers(this);
        current.m_19544_().applyModifiers(this, current.m_19564_());
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        if (activeEffects.remove(effect) == null) return false;
        effect.removeModifiers(this);
        return true;
    }

    public boolean curePotionEffects(ItemStack curativeItem) {
        if (m_9236_().f_46443_) return false;
        boolean cured = false;
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (effect.isCurativeItem(curativeItem)) cured |= m_21195_(effect.m_19544_());
        }
        return cured;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        // A missing attribute is created here with its default value, while Minecraft's
        // getAttribute gives null for attributes the entity lacks.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    // Eating: food effects by their probability, then one item used up (not by creative players).
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.getFoodProperties(this);
        if (food != null) {
            if (!level.f_46443_) {
                for (Pair<MobEffectInstance, Float> effect : food.m_38749_()) {
                    if (effect.getFirst() != null && level.f_46441_.m_188501_() < effect.getSecond()) {
                        m_7292_(new MobEffectInstance(effect.getFirst()));
                    }
                }
            }
            if (!(this instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    // Item use cycle
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.m_41779_());
        if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0) return;
        useItem = stack;
        useItemRemaining = event.getDuration();
        usedHand = hand;
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    public void m_21253_() {
        if (!useItem.m_41619_() && !MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, useItem, useItemRemaining))) {
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    private void tickUsingItem() {
        if (!m_6117_()) return;
        ItemStack held = m_21120_(usedHand);
        if (!ItemStack.m_41656_(held, useItem)) {
            m_5810_();
            return;
        }
        useItem = held;
        LivingEntityUseItemEvent.Tick event = new LivingEntityUseItemEvent.Tick(this, held, useItemRemaining);
        useItemRemaining = MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getDuration();
        if (useItemRemaining > 0) held.m_41720_().m_5929_(m_9236_(), this, held, useItemRemaining);
        // Items that act only on release still finish here, while Minecraft skips finishing when
        // the item's useOnRelease is true.
        if (--useItemRemaining == 0 && !m_9236_().f_46443_) m_8095_();
    }

    protected void m_8095_() {
        if (useItem.m_41619_()) return;
        InteractionHand hand = usedHand;
        ItemStack copy = useItem.m_41777_();
        ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, copy, useItemRemaining, result);
        MinecraftForge.EVENT_BUS.post(event);
        result = event.getResultStack();
        if (result != useItem) m_21008_(hand, result);
        m_5810_();
    }

    // Stand-in shortcut: runs the remaining use ticks at once (only the item use, not the rest of the entity tick).
    public void finishUsingItem() {
        for (int i = 0; i < 100_000 && m_6117_(); i++) tickUsingItem();
    }
}
