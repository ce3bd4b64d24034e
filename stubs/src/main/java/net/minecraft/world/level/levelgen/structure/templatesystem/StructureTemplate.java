// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate: saved blocks placed relative to a corner.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final List<StructureBlockInfo> blocks;

    StructureTemplate(List<StructureBlockInfo> blocks) {
        this.blocks = blocks;
    }

    // Vanilla takes a ServerLevelAccessor; rotation, mirror and processors of the settings are not applied.
    public boolean m_230328_(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        for (StructureBlockInfo info : blocks) level.m_7731_(at(pos, info), info.f_74676_(), flags);
        return !blocks.isEmpty();
    }

    /**
     * Settings are ignored here too, so positions are plain offsets from pos; vanilla transforms
     * them by the settings.
     */
    public List<StructureBlockInfo> m_74603_(BlockPos pos, StructurePlaceSettings settings, Block block) {
        return blocks.stream().filter(info -> info.f_74676_().m_60713_(block))
                .map(info -> new StructureBlockInfo(at(pos, info), info.f_74676_())).toList();
    }

    private static BlockPos at(BlockPos pos, StructureBlockInfo info) {
        BlockPos rel = info.f_74675_();
        return pos.m_7918_(rel.m_123341_(), rel.m_123342_(), rel.m_123343_());
    }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_) {
    }
}
