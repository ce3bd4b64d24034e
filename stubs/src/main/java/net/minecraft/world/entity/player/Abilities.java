// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: a player's invulnerable and creative (instabuild) flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35937_;
}
