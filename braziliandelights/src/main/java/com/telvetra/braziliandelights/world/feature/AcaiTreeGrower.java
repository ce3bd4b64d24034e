/*
 * Supplies the configured-feature keys that the mega-tree sapling logic asks for. Both keys are
 * built once under the brazilian_delights namespace. One override always returns the small key and
 * the other the large key.
 */
package com.telvetra.braziliandelights.world.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public final class AcaiTreeGrower extends AbstractMegaTreeGrower {
    private static final ResourceKey<ConfiguredFeature<?, ?>> SMALL = key("acai_small");
    private static final ResourceKey<ConfiguredFeature<?, ?>> LARGE = key("acai_large");

    private static ResourceKey<ConfiguredFeature<?, ?>> key(final String name) {
        return ResourceKey.m_135785_(Registries.f_256911_,
                new ResourceLocation("brazilian_delights", name));
    }

    @Nullable
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(final RandomSource random, final boolean hasFlowers) {
        return SMALL;
    }

    @Nullable
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(final RandomSource random) {
        return LARGE;
    }
}
