// Stand-in for Minecraft's net.minecraft.tags.DamageTypeTags: damage type tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268437_ = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("bypasses_effects"));

    private DamageTypeTags() {
    }
}
