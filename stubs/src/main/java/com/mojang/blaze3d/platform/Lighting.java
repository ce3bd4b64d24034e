// Stand-in for Minecraft's com.mojang.blaze3d.platform.Lighting: remembers which GUI lighting is set up.
package com.mojang.blaze3d.platform;

public final class Lighting {
    public static String current = "3d_items";

    private Lighting() {
    }

    public static void m_166384_() {
        current = "entity_in_inventory";
    }

    public static void m_84931_() {
        current = "3d_items";
    }
}
