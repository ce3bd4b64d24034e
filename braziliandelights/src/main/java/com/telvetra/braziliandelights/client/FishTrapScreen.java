/*
 * Draws the fish trap container screen by piecing together a 176 by 216 panel from slices of the
 * vanilla chest texture: a flat gray fill, four 7-pixel borders and rows of 18-pixel slot
 * backgrounds. The constructor sizes, slot rows and label heights share one layout: a bait row
 * under a label at 6, three trap rows under a label at 46, then three player inventory rows and a
 * hotbar.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.world.inventory.FishTrapMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public final class FishTrapScreen extends AbstractContainerScreen<FishTrapMenu> {
    private static final ResourceLocation VANILLA_CONTAINER =
            new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");

    public FishTrapScreen(FishTrapMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The background and label methods below read these same width, height and label fields,
        // so changing them moves the whole layout.
        this.f_97726_ = 176;
        this.f_97727_ = 216;
        this.f_97731_ = 119;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = f_97735_;
        int top = f_97736_;
        // The inside is filled with opaque gray first, and the borders are drawn over its edges.
        graphics.m_280509_(left + 7, top + 7, left + f_97726_ - 7, top + f_97727_ - 7, 0xFFC6C6C6);

        // Frame borders cut from the vanilla chest texture
        graphics.m_280218_(VANILLA_CONTAINER, left, top, 0, 0, 176, 7);
        // The bottom border is copied from texture row 215. The side strips stretch to the panel
        // height minus both borders: 216 - 14 = 202.
        graphics.m_280218_(VANILLA_CONTAINER, left, top + f_97727_ - 7, 0, 215, 176, 7);
        graphics.m_280218_(VANILLA_CONTAINER, left, top + 7, 0, 7, 7, f_97727_ - 14);
        graphics.m_280218_(VANILLA_CONTAINER, left + f_97726_ - 7, top + 7, 169, 7, 7, f_97727_ - 14);

        // Rows start at y 17, 57, 131 and 189. The inventory ends at 131 + 3 * 18 = 185, which
        // leaves a 4-pixel gap before the hotbar.
        drawVanillaSlotRows(graphics, left, top, 17, 1);
        drawVanillaSlotRows(graphics, left, top, 57, 3);
        drawVanillaSlotRows(graphics, left, top, 131, 3);
        drawVanillaSlotRows(graphics, left, top, 189, 1);
    }

    private static void drawVanillaSlotRows(GuiGraphics graphics, int left, int top, int y, int rows) {
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 9; column++) {
                // Each cell copies the 18x18 slot tile at texture position (7, 17), with cells 18
                // pixels apart starting 7 pixels in from the left edge.
                graphics.m_280218_(VANILLA_CONTAINER, left + 7 + column * 18, top + y + row * 18, 7, 17, 18, 18);
            }
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The two labels sit at y 6 and 46, each just above its slot group.
        graphics.m_280614_(this.f_96547_, Component.m_237115_("container.brazilian_delights.fish_trap_bait"),
                this.f_97728_, 6, 0x404040, false);
        graphics.m_280614_(this.f_96547_, Component.m_237115_("container.brazilian_delights.fish_trap"),
                this.f_97728_, 46, 0x404040, false);
        graphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_,
                0x404040, false);
    }
}
