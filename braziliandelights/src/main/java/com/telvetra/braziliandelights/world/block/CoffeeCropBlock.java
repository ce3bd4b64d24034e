package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Crop that harvests on use once it reaches age 4. Harvesting drops two coffee branch items and
 * sets f_52244_ back to 3, so a single growth step makes it ready again. The seed item comes from
 * getBaseSeedId, which subclasses can override.
 */
public class CoffeeCropBlock extends CropBlock {
    public CoffeeCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected Item getBaseSeedId() {
        return ModItems.COFFEE_SEEDS.get();
    }

    @Override
    public int m_7419_() {
        // Both the harvest check in m_6227_ and the reset target of 3 depend on this value.
        return 4;
    }

    @Override
    public InteractionResult m_6227_(
        BlockState state,
        Level level,
        BlockPos pos,
        Player player,
        InteractionHand hand,
        BlockHitResult hit
    ) {
        // Only a fully grown crop is harvested; at any lower age the parent's use handling runs.
        if (state.m_61143_(f_52244_) == this.m_7419_()) {
            if (!level.f_46443_) {
                m_49840_(level, pos, new ItemStack(ModItems.COFFEE_BRANCH.get(), 2));
                // The reset to 3 is one below m_7419_. For example: harvest at 4, drop to 3, then
                // one growth step brings it back to 4.
                level.m_7731_(pos, state.m_61124_(f_52244_, 3), 2);
                // The pitch is 0.9 plus 0.2 times a random float from m_188501_, which varies the
                // sound from one harvest to the next.
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0f,
                    0.9f + level.f_46441_.m_188501_() * 0.2f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    protected ItemLike m_6404_() {
        // Returns getBaseSeedId, so overriding that method also changes the seed item here.
        return this.getBaseSeedId();
    }
}
