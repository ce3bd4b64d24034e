/*
 * Shows a grilling recipe for JEI. The input slot sits above a three-dimensional render of the lit
 * two-block grill, the output slot is to its right, and a flame animation runs below. Slot layout
 * is fixed once in setRecipe, while the grill model is redrawn every frame in draw. draw must
 * leave the pose stack, lighting and shader color as it found them.
 */
package com.telvetra.braziliandelights.compat.jei;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.GrillBlock;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class GrillingRecipeCategory implements IRecipeCategory<GrillingJeiRecipe> {
    public static final RecipeType<GrillingJeiRecipe> TYPE = RecipeType.create("brazilian_delights", "grilling", GrillingJeiRecipe.class);
    private static final ResourceLocation TEXTURE = new ResourceLocation("brazilian_delights", "textures/gui/jei_grilling.png");
    private final IDrawable background;
    private final IDrawable icon;

    public GrillingRecipeCategory(IGuiHelper guiHelper) {
        // This 90 by 82 pixel region holds the slots at (24,1) and (73,32) and the flame at
        // (26,65).
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 90, 82);
        this.icon = guiHelper.createDrawableItemStack(ModBlocks.GRILL_ITEM.get().m_7968_());
    }

    @Override
    public RecipeType<GrillingJeiRecipe> getRecipeType() { return TYPE; }

    @Override
    public Component getTitle() { return Component.m_237115_("jei.brazilian_delights.grilling"); }

    @Override
    public IDrawable getBackground() { return this.background; }

    @Override
    public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GrillingJeiRecipe recipe, IFocusGroup focuses) {
        // addIngredients lets JEI cycle through every item the Ingredient accepts.
        builder.addSlot(RecipeIngredientRole.INPUT, 24, 1).addIngredients(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 73, 32).addItemStack(recipe.output());
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, GrillingJeiRecipe recipe, IFocusGroup focuses) {
        builder.addAnimatedRecipeFlame(100).setPosition(26, 65);
    }

    @Override
    public void draw(GrillingJeiRecipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        // The grill is a two-block structure, so both halves are rendered side by side
        BlockState leftGrill = ModBlocks.GRILL.get().m_49966_()
                .m_61124_(GrillBlock.FACING, Direction.NORTH)
                .m_61124_(GrillBlock.RIGHT, false)
                .m_61124_(GrillBlock.LIT, true);
        // The right half shares the left half's state except RIGHT, so both halves face north and
        // show as lit.
        BlockState rightGrill = leftGrill.m_61124_(GrillBlock.RIGHT, true);

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // Moves the origin near the middle of the background. The z of 100 lifts the model above
        // the background layer.
        pose.m_252880_(30.0F, 45.0F, 100.0F);
        // Scales one block unit to 18 pixels, about one slot. y is negated because GUI y grows
        // downward while model y grows upward.
        pose.m_85841_(18.0F, -18.0F, 18.0F);
        // Tilts 25 degrees about X, then turns 45 degrees about Y, for a three-quarter view.
        pose.m_252781_(Axis.f_252529_.m_252977_(25.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(45.0F));
        // Centers the block on the rotation origin so both turns pivot on its middle.
        pose.m_252880_(-0.5F, -0.5F, -0.5F);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        Lighting.m_166384_();
        // 15728880 is full-bright packed light
        Minecraft.m_91087_().m_91289_().m_110912_(leftGrill, pose, graphics.m_280091_(), 15728880, OverlayTexture.f_118083_);
        // Moves one block along the rotated X axis so the right half sits beside the left.
        pose.m_252880_(1.0F, 0.0F, 0.0F);
        Minecraft.m_91087_().m_91289_().m_110912_(rightGrill, pose, graphics.m_280091_(), 15728880, OverlayTexture.f_118083_);
        pose.m_85849_();
        // Draws the buffered block quads now, while this lighting is still active.
        graphics.m_280262_();
        // Restores the lighting setup used for the rest of the GUI's item rendering.
        Lighting.m_84931_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
