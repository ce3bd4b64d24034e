// Stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap: the height map kinds.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG
    }
}
