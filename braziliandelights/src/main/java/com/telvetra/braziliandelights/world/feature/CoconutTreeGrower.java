/*
 * Tree grower that always resolves to the configured feature key brazilian_delights:coconut_tree,
 * ignoring the random source and hasFlowers flag.
 */
package com.telvetra.braziliandelights.world.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class CoconutTreeGrower extends AbstractTreeGrower {
    /**
     * Key in Registries.f_256911_; it only names an entry, so a configured feature must exist
     * under this id.
     */
    private static final ResourceKey<ConfiguredFeature<?, ?>> COCONUT_TREE = ResourceKey.m_135785_(
        Registries.f_256911_,
        new ResourceLocation("brazilian_delights", "coconut_tree")
    );

    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return COCONUT_TREE;
    }
}
