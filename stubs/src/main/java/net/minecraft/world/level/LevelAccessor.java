// Stand-in for Minecraft's net.minecraft.world.level.LevelAccessor (with LevelWriter): read and write access to a level.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_7471_(BlockPos pos, boolean moving);
    boolean m_46961_(BlockPos pos, boolean drop);
    boolean m_7967_(Entity entity);
    @Nullable MinecraftServer m_7654_();
    RandomSource m_213780_();
    void m_186460_(BlockPos pos, Block block, int delay);
    void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
    void m_46796_(int type, BlockPos pos, int data);

    /**
     * Game events go nowhere in this stub; Minecraft's server level passes them to the game event
     * listeners in range.
     */
    default void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {}

    /** Fluid flow is not simulated, so fluid ticks are dropped. */
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {}
}
