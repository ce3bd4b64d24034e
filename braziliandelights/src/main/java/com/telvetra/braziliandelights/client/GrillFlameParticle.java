/*
 * Turns a spawn request into a textured flame particle. The nested Provider keeps the SpriteSet it
 * was built with. Each call creates a new GrillFlameParticle at the requested position and
 * velocity, passes it that sprite set and returns it. The particle only forwards its arguments to
 * TextureSheetParticle and fixes its render type.
 */
package com.telvetra.braziliandelights.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/** Small flame rising from a lit grill's charcoal bed. */
public class GrillFlameParticle extends TextureSheetParticle {
    protected GrillFlameParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        super(level, x, y, z, dx, dy, dz);
    }

    /**
     * Returns the same ParticleRenderType constant for every flame, whatever the particle's state.
     */
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            GrillFlameParticle particle = new GrillFlameParticle(level, x, y, z, dx, dy, dz);
            particle.m_108335_(this.sprites);
            return particle;
        }
    }
}
