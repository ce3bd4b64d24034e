// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123772_ = new SimpleParticleType(false);
}
