// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: the cause of some damage, by damage type.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type) {
        this.type = type;
    }

    public DamageType m_269150_() {
        return type.m_203334_();
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return tag.contains(m_269150_());
    }

    @Override
    public String toString() {
        return "DamageSource (" + m_269150_().msgId() + ")";
    }
}
