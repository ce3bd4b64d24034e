// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: common damage sources from the level's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess registryAccess) {
        this.types = registryAccess.m_175515_(Registries.f_268580_);
    }

    public DamageSource m_269264_() {
        // New source per call; Minecraft's DamageSources reuses one cached generic source.
        return new DamageSource(types.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))));
    }
}
