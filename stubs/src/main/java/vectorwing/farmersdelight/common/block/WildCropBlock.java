// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.block.WildCropBlock: a wild crop on dirt or sand that spreads by bone meal.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WildCropBlock extends FlowerBlock implements BonemealableBlock {
    public WildCropBlock(MobEffect suspiciousStewEffect, int effectDuration, BlockBehaviour.Properties properties) {
        super(suspiciousStewEffect, effectDuration, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return random.m_188501_() < 0.8F;
    }

    // Spreads to a free spot nearby unless ten of this crop already stand within 4 blocks.
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int limit = 10;
        for (BlockPos nearby : BlockPos.m_121940_(pos.m_7918_(-4, -1, -4), pos.m_7918_(4, 1, 4))) {
            if (level.m_8055_(nearby).m_60713_(this) && --limit <= 0) {
                return;
            }
        }
        BlockPos target = near(pos, random);
        for (int i = 0; i < 4; i++) {
            if (level.m_46859_(target) && state.m_60710_(level, target)) {
                pos = target;
            }
            target = near(pos, random);
        }
        if (level.m_46859_(target) && state.m_60710_(level, target)) {
            level.m_7731_(target, state, 2);
        }
    }

    private static BlockPos near(BlockPos pos, RandomSource random) {
        return pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(2) - random.m_188503_(2), random.m_188503_(3) - 1);
    }
}
