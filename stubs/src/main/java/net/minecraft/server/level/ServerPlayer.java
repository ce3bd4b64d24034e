// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player in a server level (joins the level's entities, creative = instabuild).
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(ServerLevel level) {
        super(level);
        this.f_8924_ = level.m_7654_();
        level.m_7967_(this);
    }

    @Override
    public boolean m_7500_() {
        return m_150110_().f_35937_;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }
}
