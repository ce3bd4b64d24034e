// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.PathComputationType: what kind of mob path is asked for.
package net.minecraft.world.level.pathfinder;

/**
 * Minecraft's LAND, WATER and AIR are absent here.
 */
public enum PathComputationType { }
