/*
 * Feeds JEI everything it needs to show this mod's cooking steps: six custom categories, the
 * recipes for each, and the block items that act as their catalysts. JEI registers categories
 * before recipes and catalysts. Each recipe list is keyed by the TYPE constant of the category
 * that draws it, so that category must be among those registered for the recipes to appear. Most
 * recipes are fixed input-to-output pairs built from registry items. Only grilling reads the
 * loaded client world, adding that world's campfire recipes. Cheese aging reuses Brewin' and
 * Chewin's own aging recipe type rather than defining a new category.
 */
package com.telvetra.braziliandelights.compat.jei;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;

import java.util.List;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import umpaz.brewinandchewin.integration.jei.BnCJEIRecipeTypes;
import umpaz.brewinandchewin.integration.jei.CheeseAgingRecipe;

/**
 * JEI finds the plugin through this annotation. With no explicit constructor, the default one is
 * what JEI instantiates.
 */
@JeiPlugin
public final class BrazilianDelightsJeiPlugin implements IModPlugin {
    /**
     * Identifies this plugin to JEI. It shares the brazilian_delights namespace used by the
     * category types.
     */
    private static final ResourceLocation UID = new ResourceLocation("brazilian_delights", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One helper is handed to all six categories, which use it to build their backgrounds and
        // icons.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        // These six instances own the TYPE keys used in registerRecipes and
        // registerRecipeCatalysts. Aging needs no entry here because its recipe type comes from
        // Brewin' and Chewin'.
        registration.addRecipeCategories(
                new FryingSkilletRecipeCategory(guiHelper),
                new BasketFlouringRecipeCategory(guiHelper),
                new SugarAndCinnamonCoatingRecipeCategory(guiHelper),
                new DryingRecipeCategory(guiHelper),
                new BanhoMariaRecipeCategory(guiHelper),
                new GrillingRecipeCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The client world can be null when JEI registers recipes with no world loaded. Only the
        // grilling list depends on it, so every other list is added regardless.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Each aging recipe pairs an unripe cheese wheel item with its ripe form, so both wheels
        // show under the other mod's aging type.
        registration.addRecipes(BnCJEIRecipeTypes.AGING, List.of(
                new CheeseAgingRecipe(ModBlocks.UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM.get(), ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get()),
                new CheeseAgingRecipe(ModBlocks.UNRIPE_MINAS_CHEESE_WHEEL_ITEM.get(), ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get())
        ));
        // Every frying entry turns one single-item default stack into another, with no extra
        // ingredients or counts.
        registration.addRecipes(FryingSkilletRecipeCategory.TYPE, List.of(
                new FryingSkilletJeiRecipe(ModItems.RAW_TORRESMO.get().m_7968_(), ModItems.FRIED_TORRESMO.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_FRENCH_FRIES.get().m_7968_(), ModItems.FRENCH_FRIES.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.BATATA_FINA.get().m_7968_(), ModItems.BATATA_PALHA.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_CANUDINHO.get().m_7968_(), ModItems.CANUDINHO.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_COXINHA.get().m_7968_(), ModItems.COXINHA.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_CHEDDAR_COXINHA.get().m_7968_(), ModItems.CHEDDAR_COXINHA.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_CATUPIRY_COXINHA.get().m_7968_(), ModItems.CATUPIRY_COXINHA.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.BREADED_CHICKEN_STEAK.get().m_7968_(), ModItems.FRIED_CHICKEN_STEAK.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.COOKED_MANDIOCA.get().m_7968_(), ModItems.FRIED_MANDIOCA.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.BREADED_ONION_RING.get().m_7968_(), ModItems.FRIED_ONION_RING.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.BREADED_SHRIMP.get().m_7968_(), ModItems.FRIED_SHRIMP.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.BREADED_SHRIMP_WITH_CATUPIRY.get().m_7968_(), ModItems.FRIED_SHRIMP_WITH_CATUPIRY.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_ACARAJE.get().m_7968_(), ModItems.ACARAJE.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_CHEESE_PASTEL.get().m_7968_(), ModItems.CHEESE_PASTEL.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_BEEF_PASTEL.get().m_7968_(), ModItems.BEEF_PASTEL.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_LINGUICA_PASTEL.get().m_7968_(), ModItems.LINGUICA_PASTEL.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_CHICKEN_PASTEL.get().m_7968_(), ModItems.CHICKEN_PASTEL.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_BANANA_PASTEL.get().m_7968_(), ModItems.BANANA_PASTEL.get().m_7968_()),
                new FryingSkilletJeiRecipe(ModItems.RAW_SHRIMP_PASTEL.get().m_7968_(), ModItems.SHRIMP_PASTEL.get().m_7968_())
        ));
        // All five skewers floured here also appear as grilling outputs below, so JEI can lead
        // from a raw skewer to its floured form. That link holds only when the world was
        // available.
        registration.addRecipes(BasketFlouringRecipeCategory.TYPE, List.of(
                new BasketFlouringJeiRecipe(ModItems.COOKED_MUTTON_SKEWER.get().m_7968_(), ModItems.COOKED_MUTTON_SKEWER_WITH_CASSAVA_FLOUR.get().m_7968_()),
                new BasketFlouringJeiRecipe(ModItems.STEAK_SKEWER.get().m_7968_(), ModItems.STEAK_SKEWER_WITH_CASSAVA_FLOUR.get().m_7968_()),
                new BasketFlouringJeiRecipe(ModItems.COOKED_CHICKEN_SKEWER.get().m_7968_(), ModItems.COOKED_CHICKEN_SKEWER_WITH_CASSAVA_FLOUR.get().m_7968_()),
                new BasketFlouringJeiRecipe(ModItems.GRILLED_MEDALLION_SKEWER.get().m_7968_(), ModItems.GRILLED_MEDALLION_SKEWER_WITH_CASSAVA_FLOUR.get().m_7968_()),
                new BasketFlouringJeiRecipe(ModItems.GRILLED_LINGUICA_SKEWER.get().m_7968_(), ModItems.GRILLED_LINGUICA_SKEWER_WITH_CASSAVA_FLOUR.get().m_7968_())
        ));
        // The banana pastel coated here is the output of the raw banana pastel frying entry above.
        registration.addRecipes(SugarAndCinnamonCoatingRecipeCategory.TYPE, List.of(
                new SugarAndCinnamonCoatingJeiRecipe(ModItems.BANANA_PASTEL.get().m_7968_(), ModItems.BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON.get().m_7968_())
        ));
        // A vanilla item and Farmer's Delight's milk bottle both dry to milk powder. The bottle is
        // looked up by registry name at registration time. The coconut dries in two steps, each
        // its own entry, so the drying coconut is both an output and an input.
        registration.addRecipes(DryingRecipeCategory.TYPE, List.of(
                new DryingJeiRecipe(Items.f_42455_.m_7968_(), ModItems.MILK_POWDER.get().m_7968_()),
                new DryingJeiRecipe(ForgeRegistries.ITEMS.getValue(new ResourceLocation("farmersdelight", "milk_bottle")).m_7968_(), ModItems.MILK_POWDER.get().m_7968_()),
                new DryingJeiRecipe(ModBlocks.COCONUT_ITEM.get().m_7968_(), ModBlocks.DRYING_COCONUT_ITEM.get().m_7968_()),
                new DryingJeiRecipe(ModBlocks.DRYING_COCONUT_ITEM.get().m_7968_(), ModBlocks.DRIED_COCONUT_ITEM.get().m_7968_()),
                new DryingJeiRecipe(ModItems.MANDIOCA.get().m_7968_(), ModItems.POLVILHO.get().m_7968_())
        ));
        // Each entry combines caramel with one of three pudim recipe items into the matching pudim
        // size. The trailing number grows 1, 2, 3 with that size.
        registration.addRecipes(BanhoMariaRecipeCategory.TYPE, List.of(
                new BanhoMariaJeiRecipe(ModItems.CARAMEL.get().m_7968_(), ModItems.PUDIM_RECIPE.get().m_7968_(), ModBlocks.PUDIM_ITEM.get().m_7968_(), 1),
                new BanhoMariaJeiRecipe(ModItems.CARAMEL.get().m_7968_(), ModItems.BIG_PUDIM_RECIPE.get().m_7968_(), ModBlocks.BIG_PUDIM_ITEM.get().m_7968_(), 2),
                new BanhoMariaJeiRecipe(ModItems.CARAMEL.get().m_7968_(), ModItems.BIGGER_PUDIM_RECIPE.get().m_7968_(), ModBlocks.BIGGER_PUDIM_ITEM.get().m_7968_(), 3)
        ));
        // Grilling shows every campfire recipe of the loaded world plus the mod's own grill recipes
        if (level != null) {
            // Each campfire recipe is reduced to its first ingredient and a copy of its result,
            // which is resolved through the world's registry access. The mod's own entries follow.
            // Provolone and coalho yield stacks of three. Garlic bread appears twice, once raw to
            // cooked and once cooked to burnt, so the over-grilling step is shown. toList returns
            // a list that cannot be modified.
            registration.addRecipes(GrillingRecipeCategory.TYPE, Stream.concat(
                    level.m_7465_().m_44013_(RecipeType.f_44111_).stream()
                            .map(recipe -> new GrillingJeiRecipe(recipe.m_7527_().get(0), recipe.m_8043_(level.m_9598_()).m_41777_())),
                    Stream.of(
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.PICANHA.get()), ModItems.COOKED_PICANHA.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_CHICKEN_SKEWER.get()), ModItems.COOKED_CHICKEN_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.PROVOLONE.get()), new ItemStack(ModItems.MELTED_PROVOLONE.get(), 3)),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.COALHO_CHEESE.get()), new ItemStack(ModItems.GRILLED_COALHO.get(), 3)),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.MOZZARELLA_KNOT_SKEWER.get()), ModItems.GRILLED_MOZZARELLA_KNOT_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_LINGUICA_SKEWER.get()), ModItems.GRILLED_LINGUICA_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_BEEF_SKEWER.get()), ModItems.STEAK_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_MUTTON_SKEWER.get()), ModItems.COOKED_MUTTON_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_MEDALLION.get()), ModItems.GRILLED_MEDALLION.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_MEDALLION_SKEWER.get()), ModItems.GRILLED_MEDALLION_SKEWER.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.RAW_GARLIC_BREAD.get()), ModItems.GARLIC_BREAD.get().m_7968_()),
                            new GrillingJeiRecipe(Ingredient.m_43929_(ModItems.GARLIC_BREAD.get()), ModItems.BURNT_GARLIC_BREAD.get().m_7968_())
                    )
            ).toList());
        }
    }

    /**
     * Catalysts tie block items to categories. The wooden basket and the tray each serve two
     * categories. Banho maria has two catalysts, the tray and the pudim tray. Aging is given no
     * catalyst here.
     */
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(ModBlocks.FRYING_SKILLET_ITEM.get().m_7968_(), FryingSkilletRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.WOODEN_BASKET_ITEM.get().m_7968_(), BasketFlouringRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.WOODEN_BASKET_ITEM.get().m_7968_(), SugarAndCinnamonCoatingRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.TRAY_ITEM.get().m_7968_(), BanhoMariaRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.TRAY_ITEM.get().m_7968_(), DryingRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.PUDIM_TRAY_ITEM.get().m_7968_(), BanhoMariaRecipeCategory.TYPE);
        registration.addRecipeCatalyst(ModBlocks.GRILL_ITEM.get().m_7968_(), GrillingRecipeCategory.TYPE);
    }
}
