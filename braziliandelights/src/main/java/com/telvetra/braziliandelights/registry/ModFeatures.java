/*
 * Registers eight world generation features under "brazilian_delights", all typed with
 * NoneFeatureConfiguration, which carries no settings. Any variation between them therefore lives
 * in the feature classes and their constructor arguments. Suppliers delay construction until
 * Forge's feature registration runs.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.feature.AcaiTreeFeature;
import com.telvetra.braziliandelights.world.feature.BananaTreeFeature;
import com.telvetra.braziliandelights.world.feature.CoconutTreeFeature;
import com.telvetra.braziliandelights.world.feature.GuavaTreeFeature;
import com.telvetra.braziliandelights.world.feature.LimeTreeFeature;
import com.telvetra.braziliandelights.world.feature.MustardBushPatchFeature;
import com.telvetra.braziliandelights.world.feature.PassionFruitTreeFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFeatures {
    /**
     * Data that names these features uses ids such as brazilian_delights:banana_tree, so renaming
     * an id here breaks every reference to it.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "brazilian_delights");

    /**
     * Every feature here is built from NoneFeatureConfiguration.f_67815_; only the acai pair
     * passes a second, boolean argument.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MUSTARD_BUSH_PATCH =
            FEATURES.register("mustard_bush_patch",
                    () -> new MustardBushPatchFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> BANANA_TREE =
            FEATURES.register("banana_tree",
                    () -> new BananaTreeFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> LIME_TREE =
            FEATURES.register("lime_tree",
                    () -> new LimeTreeFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> GUAVA_TREE =
            FEATURES.register("guava_tree",
                    () -> new GuavaTreeFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> PASSION_FRUIT_TREE =
            FEATURES.register("passion_fruit_tree",
                    () -> new PassionFruitTreeFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> COCONUT_TREE =
            FEATURES.register("coconut_tree",
                    () -> new CoconutTreeFeature(NoneFeatureConfiguration.f_67815_));

    /**
     * ACAI_SMALL and ACAI_LARGE share AcaiTreeFeature and differ only in the boolean, false here
     * and true below. The result is two separately registered features from one class, each with
     * its own instance.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ACAI_SMALL =
            FEATURES.register("acai_small",
                    () -> new AcaiTreeFeature(NoneFeatureConfiguration.f_67815_, false));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ACAI_LARGE =
            FEATURES.register("acai_large",
                    () -> new AcaiTreeFeature(NoneFeatureConfiguration.f_67815_, true));

    private ModFeatures() {}

}
