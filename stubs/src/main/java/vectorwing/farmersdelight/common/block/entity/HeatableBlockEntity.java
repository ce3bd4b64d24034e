// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.block.entity.HeatableBlockEntity: heat from the block below.
package vectorwing.farmersdelight.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import vectorwing.farmersdelight.common.tag.ModTags;

public interface HeatableBlockEntity {
    // Heated by a (lit) heat source right below, or through a heat conductor standing on one.
    default boolean isHeated(Level level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        if (below.m_204336_(ModTags.HEAT_SOURCES)) {
            return givesHeat(below);
        }
        if (requiresDirectHeat() || !below.m_204336_(ModTags.HEAT_CONDUCTORS)) {
            return false;
        }
        BlockState source = level.m_8055_(pos.m_7495_().m_7495_());
        return source.m_204336_(ModTags.HEAT_SOURCES) && givesHeat(source);
    }

    default boolean requiresDirectHeat() {
        return false;
    }

    private static boolean givesHeat(BlockState state) {
        return !state.m_61138_(BlockStateProperties.f_61443_) || state.m_61143_(BlockStateProperties.f_61443_);
    }
}
