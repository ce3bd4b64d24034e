// Stand-in for Minecraft's net.minecraft.world.level.LevelReader: read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    RegistryAccess m_9598_();

    /** Y of the first free block above the highest non-air block in the column. */
    int m_6924_(Heightmap.Types type, int x, int z);

    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
