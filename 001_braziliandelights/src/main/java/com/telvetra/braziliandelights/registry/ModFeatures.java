package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.feature.MustardBushPatchFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "brazilian_delights");

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MUSTARD_BUSH_PATCH =
            FEATURES.register("mustard_bush_patch", () -> new MustardBushPatchFeature(NoneFeatureConfiguration.f_67815_));

    private ModFeatures() {
    }
}
