// Stand-in for Forge's net.minecraftforge.client.event.RegisterParticleProvidersEvent: particle provider registration.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
    private static final ResourceLocation PARTICLE_ATLAS = new ResourceLocation("textures/atlas/particles.png");

    /** The sprite set holds one sprite, named as the particle type, on the particle atlas. */
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type,
                                                              ParticleEngine.SpriteParticleRegistration<T> registration) {
        // Looks the one sprite up at once; Forge fills a sprite set on resource reload from the
        // particle's definition, which may list several.
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(PARTICLE_ATLAS).apply(ForgeRegistries.PARTICLE_TYPES.getKey(type));
        ClientModLoader.PARTICLE_PROVIDERS.put(type, registration.m_107419_(random -> sprite));
    }
}
