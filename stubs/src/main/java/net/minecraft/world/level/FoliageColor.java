// Stand-in for Minecraft's net.minecraft.world.level.FoliageColor: default leaf tint.
package net.minecraft.world.level;

public final class FoliageColor {
    private FoliageColor() {}

    public static int m_46113_() { return 0x48B518; }
}
