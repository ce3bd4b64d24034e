/*
 * Registers three recipe serializers under "brazilian_delights". Recipe JSON whose type names one
 * of these ids, such as brazilian_delights:knife_crafting, is read by the matching Serializer.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.recipe.KnifeCraftingRecipe;
import com.telvetra.braziliandelights.world.recipe.RawCanudinhoRecipe;
import com.telvetra.braziliandelights.world.recipe.ReconstituteMilkRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "brazilian_delights");

    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "brazilian_delights");

    /**
     * Each nested Serializer is built once, through its no-argument constructor, when the
     * serializer registry event runs. That single instance then decodes every recipe of its kind.
     */
    public static final RegistryObject<RecipeSerializer<RawCanudinhoRecipe>> RAW_CANUDINHO_SERIALIZER =
            SERIALIZERS.register("raw_canudinho", RawCanudinhoRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<ReconstituteMilkRecipe>> RECONSTITUTE_MILK_SERIALIZER =
            SERIALIZERS.register("reconstitute_milk", ReconstituteMilkRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<KnifeCraftingRecipe>> KNIFE_CRAFTING_SERIALIZER =
            SERIALIZERS.register("knife_crafting", KnifeCraftingRecipe.Serializer::new);

    private ModRecipes() {}
}
