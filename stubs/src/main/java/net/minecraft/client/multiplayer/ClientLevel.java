// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: the client's level; keeps the particles added.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ClientModLoader;

public class ClientLevel extends Level {
    /** A particle asked for; {@code particle} is what its registered provider made (null without a provider). */
    public record AddedParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz,
                                Particle particle) {}

    public final List<AddedParticle> particles = new ArrayList<>();

    public ClientLevel(MinecraftServer server) {
        super(true, server);
    }

    @Override
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Each call is kept and its particle built at once. Vanilla hands it to the level
        // renderer, which may drop it by distance or particle setting.
        particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, createParticle(options, x, y, z, dx, dy, dz)));
    }

    @SuppressWarnings("unchecked")
    private <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) ClientModLoader.PARTICLE_PROVIDERS.get(options.m_6012_());
        return provider == null ? null : provider.m_6966_(options, this, x, y, z, dx, dy, dz);
    }
}
