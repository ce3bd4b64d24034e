// Stand-in for Minecraft's net.minecraft.util.Mth: math helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    /**
     * Exact Math.sin and Math.cos here; Minecraft reads a sine lookup table.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
}
