// Stand-in for Minecraft's net.minecraft.core.registries.Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public final class Registries {
    public static final ResourceKey<Registry<Block>> f_256747_ = key("block");
    public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
    public static final ResourceKey<Registry<Fluid>> f_256808_ = key("fluid");
    public static final ResourceKey<Registry<MobEffect>> f_256929_ = key("mob_effect");
    public static final ResourceKey<Registry<SoundEvent>> f_256840_ = key("sound_event");
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = key("block_entity_type");
    public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = key("menu");
    public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = key("particle_type");
    public static final ResourceKey<Registry<RecipeSerializer<?>>> f_256764_ = key("recipe_serializer");
    public static final ResourceKey<Registry<RecipeType<?>>> f_256954_ = key("recipe_type");
    public static final ResourceKey<Registry<Feature<?>>> f_256933_ = key("worldgen/feature");
    public static final ResourceKey<Registry<Potion>> f_256973_ = key("potion");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = key("worldgen/configured_feature");
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type");

    private Registries() {
    }

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.m_135788_(new ResourceLocation(name));
    }
}
