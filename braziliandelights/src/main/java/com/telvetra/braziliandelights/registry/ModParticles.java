/*
 * Registers the oil bubble and grill flame particle types as SimpleParticleType, which carries no
 * data beyond the type itself.
 */
package com.telvetra.braziliandelights.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModParticles {
    public static final DeferredRegister<ParticleType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "brazilian_delights");

    /**
     * The false argument leaves these particles subject to the client's normal particle limiting
     * instead of forcing them to spawn.
     */
    public static final RegistryObject<SimpleParticleType> OIL_BUBBLE =
            TYPES.register("oil_bubble", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> GRILL_FLAME =
            TYPES.register("grill_flame", () -> new SimpleParticleType(false));

    private ModParticles() {}
}
