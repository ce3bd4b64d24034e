/*
 * Ties tree growth to one configured feature: m_213888_ returns the
 * brazilian_delights:passion_fruit_tree key on every call, whatever the random source or flowers
 * flag.
 */
package com.telvetra.braziliandelights.world.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class PassionFruitTreeGrower extends AbstractTreeGrower {
    /**
     * This is only a key, resolved by id in the configured-feature registry.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREE = ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("brazilian_delights", "passion_fruit_tree"));

    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return TREE;
    }
}
