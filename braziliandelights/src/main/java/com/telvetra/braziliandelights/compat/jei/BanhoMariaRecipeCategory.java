/*
 * Describes to JEI how banho-maria recipes appear. The background is a fixed 54 by 60 region of
 * the frying texture, and the pudim tray item serves as both the icon and a drawn decoration. Each
 * recipe gets two input slots, one output slot and an animated flame. JEI calls setRecipe for the
 * slots, createRecipeExtras for the flame and draw for the tray picture. The category only reads
 * the record and keeps no state beyond the two drawables built once in the constructor.
 */
package com.telvetra.braziliandelights.compat.jei;

import com.telvetra.braziliandelights.registry.ModBlocks;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class BanhoMariaRecipeCategory implements IRecipeCategory<BanhoMariaJeiRecipe> {
    /**
     * The namespace and path form the category's UID; the client test filters categories by
     * brazilian_delights and expects the path banho_maria.
     */
    public static final RecipeType<BanhoMariaJeiRecipe> TYPE = RecipeType.create("brazilian_delights", "banho_maria", BanhoMariaJeiRecipe.class);
    private static final ResourceLocation TEXTURE = new ResourceLocation("brazilian_delights", "textures/gui/jei_frying.png");
    private final IDrawable background;
    private final IDrawable icon;

    public BanhoMariaRecipeCategory(IGuiHelper guiHelper) {
        // The slot, flame and tray coordinates used below are all relative to this top-left 54 by
        // 60 area of the texture.
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 54, 60);
        this.icon = guiHelper.createDrawableItemStack(ModBlocks.PUDIM_TRAY_ITEM.get().m_7968_());
    }

    @Override
    public RecipeType<BanhoMariaJeiRecipe> getRecipeType() { return TYPE; }

    @Override
    public Component getTitle() { return Component.m_237115_("jei.brazilian_delights.banho_maria"); }

    @Override
    public IDrawable getBackground() { return this.background; }

    @Override
    public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BanhoMariaJeiRecipe recipe, IFocusGroup focuses) {
        // Caramel first, then the pudim recipe, poured into the pudim tray over a water bath
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addItemStack(recipe.caramel());
        builder.addSlot(RecipeIngredientRole.INPUT, 19, 1).addItemStack(recipe.recipe());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 37, 24).addItemStack(recipe.result());
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, BanhoMariaJeiRecipe recipe, IFocusGroup focuses) {
        // The flame reports 300 as its cook time and sits at x 1, y 43, below both input slots;
        // the client test checks exactly "300 at 1,43".
        builder.addAnimatedRecipeFlame(300).setPosition(1, 43);
    }

    @Override
    public void draw(BanhoMariaJeiRecipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        // Draws the tray item at 0,24 each time a recipe is drawn, level with the output slot at
        // 37,24 and to its left.
        graphics.m_280480_(ModBlocks.PUDIM_TRAY_ITEM.get().m_7968_(), 0, 24);
    }
}
