// Stand-in for Minecraft's net.minecraft.world.level.block.CropBlock: a farmland crop that ages by random tick and bone meal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft, where a crop also needs light level 8 or open sky to survive, this stub checks
 * only for farmland below.
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52244_, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    public int m_7419_() {
        return 7;
    }

    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(f_52244_, age);
    }

    public final boolean m_52307_(BlockState state) {
        return state.m_61143_(f_52244_) >= m_7419_();
    }

    protected ItemLike m_6404_() {
        return Items.f_42404_;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !m_52307_(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Light is taken as enough; the chance follows vanilla's farmland-based growth speed (moisture ignored).
        float speed = 1;
        // Minecraft also halves the speed when the same crop grows beside this one; this stub
        // skips that step.
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                if (level.m_8055_(pos.m_7918_(dx, -1, dz)).m_60713_(Blocks.f_50093_)) speed += dx == 0 && dz == 0 ? 1 : 0.25F;
        int age = state.m_61143_(f_52244_);
        if (age < m_7419_() && random.m_188503_((int) (25.0F / speed) + 1) == 0) {
            level.m_7731_(pos, m_52289_(age + 1), 2);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(m_6404_());
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !m_52307_(state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = Math.min(state.m_61143_(f_52244_) + 2 + random.m_188503_(4), m_7419_());
        level.m_7731_(pos, m_52289_(age), 2);
    }
}
