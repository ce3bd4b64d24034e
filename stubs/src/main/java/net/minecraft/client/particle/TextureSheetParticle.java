// Stand-in for Minecraft's net.minecraft.client.particle.TextureSheetParticle: a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        super(level, x, y, z, dx, dy, dz);
    }

    protected void m_108337_(TextureAtlasSprite sprite) {
        this.f_108321_ = sprite;
    }

    protected void m_108335_(SpriteSet sprites) {
        // Draws from the level's random source, where vanilla uses the particle's own.
        m_108337_(sprites.m_213979_(f_107208_.f_46441_));
    }
}
