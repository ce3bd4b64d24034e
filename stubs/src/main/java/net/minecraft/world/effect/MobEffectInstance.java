// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an active effect with duration, amplifier and (Forge) curative items.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;
    @Nullable private List<ItemStack> curativeItems;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
        if (other.curativeItems != null) curativeItems = new ArrayList<>(other.curativeItems);
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_19571_() {
        return ambient;
    }

    public boolean m_19572_() {
        return visible;
    }

    public boolean m_19575_() {
        return showIcon;
    }

    public String m_19576_() {
        return effect.m_19481_();
    }

    public boolean m_267633_() {
        return duration == -1;
    }

    private boolean isShorterDurationThan(MobEffectInstance other) {
        return !m_267633_() && (duration < other.duration || other.m_267633_());
    }

    // Vanilla merge: a higher amplifier replaces level and duration; the same amplifier only extends.
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // A replaced weaker effect is discarded here; Minecraft keeps it as a hidden effect that
        // resumes when this one ends.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && isShorterDurationThan(other)) {
            duration = other.duration;
            changed = true;
        }
        if (!other.ambient && ambient || changed) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.visible != visible) {
            visible = other.visible;
            changed = true;
        }
        if (other.showIcon != showIcon) {
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    // One tick: counts the duration down; false once it has run out.
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        // The entity and callback are ignored: unlike Minecraft, no periodic effect tick runs and
        // no hidden effect takes over.
        if (m_267633_()) return true;
        if (duration > 0) duration--;
        return duration > 0;
    }

    public List<ItemStack> getCurativeItems() {
        if (curativeItems == null) curativeItems = effect.getCurativeItems();
        return curativeItems;
    }

    public void setCurativeItems(List<ItemStack> items) {
        curativeItems = items;
    }

    public boolean isCurativeItem(ItemStack stack) {
        return getCurativeItems().stream().anyMatch(item -> ItemStack.m_41656_(item, stack));
    }

    @Override
    public String toString() {
        // Prints -1 for an infinite effect, where Minecraft writes infinite.
        return m_19576_() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
