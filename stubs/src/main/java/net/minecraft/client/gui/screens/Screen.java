// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: a titled screen of a given size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
        // A single flat fill in the top colour, where vanilla in a level draws a gradient down to
        // 0xD0101010.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }
}
