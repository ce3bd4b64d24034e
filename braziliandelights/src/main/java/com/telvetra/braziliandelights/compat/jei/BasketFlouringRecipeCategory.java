/*
 * Defines the JEI category for basket flouring, drawn as an input slot, an arrow and an output
 * slot, with a wooden basket model and its flour layer rendered between them. The constructor cuts
 * the three frames from one texture and combines them into a 72 by 60 background. setRecipe then
 * places the real slots one pixel inside those frames. On each draw, the basket block is rendered
 * through the GUI pose stack at full light, then the flour quad is added on top, each under its
 * own shader colour.
 */
package com.telvetra.braziliandelights.compat.jei;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

public final class BasketFlouringRecipeCategory implements IRecipeCategory<BasketFlouringJeiRecipe> {
    /**
     * Recipes registered under this type are the ones this category lays out and draws.
     */
    public static final RecipeType<BasketFlouringJeiRecipe> TYPE = RecipeType.create(
            "brazilian_delights",
            "basket_flouring",
            BasketFlouringJeiRecipe.class
    );

    private static final ResourceLocation TEXTURE = new ResourceLocation("brazilian_delights", "textures/gui/jei_frying.png");
    private final IDrawable background;
    private final IDrawable icon;

    public BasketFlouringRecipeCategory(IGuiHelper guiHelper) {
        IDrawable inputSlot = guiHelper.createDrawable(TEXTURE, 0, 0, 18, 18);
        // The arrow and output frames come from row 23 of the texture, below the input frame's
        // 0..18 area.
        IDrawable arrow = guiHelper.createDrawable(TEXTURE, 19, 23, 17, 18);
        IDrawable outputSlot = guiHelper.createDrawable(TEXTURE, 36, 23, 18, 18);

        this.background = new IDrawable() {
            @Override
            public int getWidth() {
                return 72;
            }

            @Override
            public int getHeight() {
                return 60;
            }

            @Override
            public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
                // The input frame sits at the top left and the other two 23 pixels lower, leaving
                // the space below the input free for the basket that draw renders there.
                inputSlot.draw(guiGraphics, xOffset + 2, yOffset);
                arrow.draw(guiGraphics, xOffset + 29, yOffset + 23);
                outputSlot.draw(guiGraphics, xOffset + 54, yOffset + 23);
            }
        };
        this.icon = guiHelper.createDrawableItemStack(ModBlocks.WOODEN_BASKET_ITEM.get().m_7968_());
    }

    @Override
    public RecipeType<BasketFlouringJeiRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.brazilian_delights.basket_flouring");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BasketFlouringJeiRecipe recipe, IFocusGroup focuses) {
        // Each slot sits one pixel inside its frame: the frame at (2, 0) gives slot (3, 1), and
        // the frame at (54, 23) gives slot (55, 24).
        builder.addSlot(RecipeIngredientRole.INPUT, 3, 1).addItemStack(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 55, 24).addItemStack(recipe.output());
    }

    @Override
    public void draw(BasketFlouringJeiRecipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        BlockState basketState = ModBlocks.WOODEN_BASKET.get().m_49966_();
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // Transforms apply to vertices in reverse order. The last translate moves the block's
        // centre (0.5, 0.15, 0.5) to the origin, and the rotations turn it about that point. The
        // scale makes one block 20 pixels wide and flips y, since GUI y grows downward. The first
        // translate places the model at (11, 33), with z 100 lifting it over the background.
        pose.m_252880_(11.0F, 33.0F, 100.0F);
        pose.m_85841_(20.0F, -20.0F, 20.0F);
        pose.m_252781_(Axis.f_252529_.m_252977_(25.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(45.0F));
        pose.m_252880_(-0.5F, -0.15F, -0.5F);
        // Brightens the basket; 15728880 is the packed maximum light value, so the model does not
        // depend on world lighting.
        RenderSystem.setShaderColor(1.2F, 1.2F, 1.2F, 1.0F);
        Minecraft.m_91087_().m_91289_().m_110912_(
                basketState,
                pose,
                graphics.m_280091_(),
                15728880,
                OverlayTexture.f_118083_
        );
        // Flushed while the 1.2 colour is still set, so that the flour quad which follows is drawn
        // under 0.9 instead.
        graphics.m_280262_();
        RenderSystem.setShaderColor(0.9F, 0.9F, 0.9F, 1.0F);
        renderFullBrightFlour(pose, graphics);
        pose.m_85849_();
        // This second flush draws the flour before the colour goes back to white, so later GUI
        // drawing is not tinted.
        graphics.m_280262_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Draws the flour layer as a single full-bright quad on top of the basket
    private static void renderFullBrightFlour(PoseStack pose, GuiGraphics graphics) {
        // The sprite comes from the atlas named by InventoryMenu.f_39692_.
        TextureAtlasSprite sprite = Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_)
                .apply(new ResourceLocation("brazilian_delights", "block/farinha_on_basket"));
        VertexConsumer vertex = graphics.m_280091_().m_6299_(RenderType.m_110463_());
        Matrix4f matrix = pose.m_85850_().m_252922_();
        // The quad covers pixels 2..14 on x and 3..13 on z, which is 0.125..0.875 and
        // 0.1875..0.8125, at y = 0.250625, just 0.000625 above 4/16.
        float x1 = 2.0F / 16.0F;
        float x2 = 14.0F / 16.0F;
        float y = 0.250625F;
        float z1 = 3.0F / 16.0F;
        float z2 = 13.0F / 16.0F;
        // The UVs read the same pixel ranges from the sprite, so the texture maps one to one onto
        // the quad instead of being stretched.
        float u1 = sprite.m_118367_(2.0D);
        float u2 = sprite.m_118367_(14.0D);
        float v1 = sprite.m_118393_(3.0D);
        float v2 = sprite.m_118393_(13.0D);
        // An opaque white vertex colour leaves the 0.9 shader colour as the only tint.
        int color = 0xFFFFFFFF;

        // Corners run (x1,z1), (x1,z2), (x2,z2), (x2,z1), each with an upward normal and light
        // 15728880.
        vertex.m_252986_(matrix, x1, y, z1).m_193479_(color).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, x1, y, z2).m_193479_(color).m_7421_(u1, v2).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, x2, y, z2).m_193479_(color).m_7421_(u2, v2).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, x2, y, z1).m_193479_(color).m_7421_(u2, v1).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }
}
