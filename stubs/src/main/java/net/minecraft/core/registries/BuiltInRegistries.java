// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries: the game's registries, filed in a root registry.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> f_257047_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("root")), null);
    /**
     * The default is this fixed block object rather than whatever vanilla has registered under the
     * air id.
     */
    public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_, () -> Blocks.f_50016_);
    public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_, () -> Items.f_41852_);
    /**
     * No default is given, so an unknown id gives null here, while vanilla's fluid registry falls
     * back to the empty fluid.
     */
    public static final Registry<Fluid> f_257020_ = new Registry<>(Registries.f_256808_, null);
    public static final Registry<MobEffect> f_256974_ = new Registry<>(Registries.f_256929_, null);
    public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_, null);
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>(Registries.f_256922_, null);
    public static final Registry<MenuType<?>> f_256818_ = new Registry<>(Registries.f_256798_, null);
    public static final Registry<ParticleType<?>> f_257034_ = new Registry<>(Registries.f_256890_, null);
    public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>(Registries.f_256764_, null);
    public static final Registry<RecipeType<?>> f_256990_ = new Registry<>(Registries.f_256954_, null);
    public static final Registry<Feature<?>> f_256810_ = new Registry<>(Registries.f_256933_, null);
    /**
     * No default is given, so an unknown id gives null here, while vanilla's potion registry falls
     * back to the empty potion.
     */
    public static final Registry<Potion> f_256980_ = new Registry<>(Registries.f_256973_, null);
    public static final Registry<CreativeModeTab> f_279662_ = new Registry<>(Registries.f_279569_, null);

    private BuiltInRegistries() {
    }
}
