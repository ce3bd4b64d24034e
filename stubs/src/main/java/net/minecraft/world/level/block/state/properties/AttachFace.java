// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.AttachFace: floor, wall or ceiling.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum AttachFace implements StringRepresentable {
    FLOOR, WALL, CEILING;

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
}
