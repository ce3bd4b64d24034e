/*
 * Defines a JEI category that shows one input stack turning into a coated output. The constructor
 * cuts two slot frames and an arrow from one texture sheet and combines them into a fixed 72 by 60
 * background. setRecipe places the item slots inside those frames. Each draw renders a basket
 * block in 3D with a flat coating quad on top, changing the shader color around each part and
 * restoring it at the end.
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

public final class SugarAndCinnamonCoatingRecipeCategory implements IRecipeCategory<SugarAndCinnamonCoatingJeiRecipe> {
    /**
     * Key that links recipes of this record type to this category; getRecipeType returns it.
     */
    public static final RecipeType<SugarAndCinnamonCoatingJeiRecipe> TYPE = RecipeType.create("brazilian_delights", "sugar_and_cinnamon_coating", SugarAndCinnamonCoatingJeiRecipe.class);
    private static final ResourceLocation TEXTURE = new ResourceLocation("brazilian_delights", "textures/gui/jei_frying.png");
    private final IDrawable background;
    private final IDrawable icon;

    public SugarAndCinnamonCoatingRecipeCategory(IGuiHelper guiHelper) {
        // Regions of the sheet: an 18x18 frame at the origin, a 17x18 arrow at (19, 23) and
        // another 18x18 frame at (36, 23).
        IDrawable inputSlot = guiHelper.createDrawable(TEXTURE, 0, 0, 18, 18);
        IDrawable arrow = guiHelper.createDrawable(TEXTURE, 19, 23, 17, 18);
        IDrawable outputSlot = guiHelper.createDrawable(TEXTURE, 36, 23, 18, 18);
        // The background draws the three pieces at fixed offsets, so its size is declared by hand:
        // the output frame at x 54 is 18 wide and ends at 72, the right edge.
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
            public void draw(GuiGraphics graphics, int xOffset, int yOffset) {
                inputSlot.draw(graphics, xOffset + 2, yOffset);
                arrow.draw(graphics, xOffset + 29, yOffset + 23);
                outputSlot.draw(graphics, xOffset + 54, yOffset + 23);
            }
        };
        this.icon = guiHelper.createDrawableItemStack(ModBlocks.WOODEN_BASKET_ITEM.get().m_7968_());
    }

    @Override
    public RecipeType<SugarAndCinnamonCoatingJeiRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.brazilian_delights.sugar_and_cinnamon_coating");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SugarAndCinnamonCoatingJeiRecipe recipe, IFocusGroup focuses) {
        // Each slot sits one pixel inside its drawn frame: the input frame spans x 2 to 20, so the
        // 16-pixel item at x 3 covers 3 to 19, and 55, 24 sits inside the output frame at 54, 23.
        // Moving a frame in the background requires moving its slot here too.
        builder.addSlot(RecipeIngredientRole.INPUT, 3, 1).addItemStack(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 55, 24).addItemStack(recipe.output());
    }

    @Override
    public void draw(SugarAndCinnamonCoatingJeiRecipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        BlockState basket = ModBlocks.WOODEN_BASKET.get().m_49966_();
        PoseStack pose = graphics.m_280168_();
        // The steps below place the basket near x 11, y 33 of the panel at depth 100, size it at
        // 20 pixels with Y negated, tilt it 25 then 45 degrees, and shift it by -0.5 on X and Z so
        // the block's center sits on the pivot.
        pose.m_85836_();
        pose.m_252880_(11.0F, 33.0F, 100.0F);
        pose.m_85841_(20.0F, -20.0F, 20.0F);
        pose.m_252781_(Axis.f_252529_.m_252977_(25.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(45.0F));
        pose.m_252880_(-0.5F, -0.15F, -0.5F);
        // A shader color above 1 brightens the basket; the color is global render state, so it
        // must be set before the basket is drawn.
        RenderSystem.setShaderColor(1.2F, 1.2F, 1.2F, 1.0F);
        Minecraft.m_91087_().m_91289_().m_110912_(
                basket, pose, graphics.m_280091_(), 0xF000F0, OverlayTexture.f_118083_
        );
        graphics.m_280262_();
        // The coating gets a slightly darker tint, which is set only after the basket has been
        // drawn.
        RenderSystem.setShaderColor(0.9F, 0.9F, 0.9F, 1.0F);
        renderCoating(pose, graphics);
        pose.m_85849_();
        graphics.m_280262_();
        // Restores the neutral color; without this, later GUI drawing would keep the 0.9 tint.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Draws the coating texture as a flat quad just above the basket floor.
    private static void renderCoating(PoseStack pose, GuiGraphics graphics) {
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(InventoryMenu.f_39692_)
                .apply(new ResourceLocation("brazilian_delights", "block/sugar_and_cinnamon_on_basket"));
        VertexConsumer vertex = graphics.m_280091_().m_6299_(RenderType.m_110463_());
        Matrix4f matrix = pose.m_85850_().m_252922_();
        // Bounds are in sixteenths of a block: the quad covers x 2 to 14 and z 3 to 13, a 12 by 10
        // rectangle.
        float minX = 2.0F / 16.0F;
        float maxX = 14.0F / 16.0F;
        float minZ = 3.0F / 16.0F;
        float maxZ = 13.0F / 16.0F;
        // 4.01 sixteenths lifts the quad slightly off the 4/16 plane, so it does not share a depth
        // with a face there and flicker against it.
        float y = 4.01F / 16.0F;
        // Sprite pixels 2 to 14 and 3 to 13 match the quad's ranges, so the texture is cropped at
        // one texel per sixteenth rather than stretched.
        float u0 = sprite.m_118367_(2.0);
        float u1 = sprite.m_118367_(14.0);
        float v0 = sprite.m_118393_(3.0);
        float v1 = sprite.m_118393_(13.0);
        int color = 0xFFFFFFFF;

        // The corners go around the rectangle in one direction, each paired with its matching
        // texture corner and the upward normal (0, 1, 0).
        vertex.m_252986_(matrix, minX, y, minZ).m_193479_(color).m_7421_(u0, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(0xF000F0).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, minX, y, maxZ).m_193479_(color).m_7421_(u0, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(0xF000F0).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, maxX, y, maxZ).m_193479_(color).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(0xF000F0).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
        vertex.m_252986_(matrix, maxX, y, minZ).m_193479_(color).m_7421_(u1, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(0xF000F0).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }
}
