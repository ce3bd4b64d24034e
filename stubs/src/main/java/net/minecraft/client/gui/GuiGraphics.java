// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: records fills, blits, items and text at screen positions.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;

/**
 * Items are only recorded: a copy of the stack is kept at the transformed corner, not drawn as
 * vanilla does. Empty stacks are skipped in both.
 */
public class GuiGraphics {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    public record Item(ItemStack stack, int x, int y) {}

    public record Text(Component text, int x, int y, int color, boolean shadow) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }

    public void m_280262_() {
        bufferSource.m_109911_();
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) {
            Vector3f p = onScreen(x, y);
            items.add(new Item(stack.m_41777_(), (int) p.x, (int) p.y));
        }
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        Vector3f a = onScreen(x1, y1), b = onScreen(x2, y2);
        fills.add(new Fill((int) a.x, (int) a.y, (int) b.x, (int) b.y, color));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        Vector3f p = onScreen(x, y);
        blits.add(new Blit(texture, (int) p.x, (int) p.y, u, v, width, height));
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        Vector3f p = onScreen(x, y);
        texts.add(new Text(text, (int) p.x, (int) p.y, color, shadow));
        // Returns x unchanged, whereas vanilla returns the x just past the drawn text.
        return x;
    }

    private Vector3f onScreen(int x, int y) {
        return pose.m_85850_().m_252922_().transformPosition(x, y, 0, new Vector3f());
    }
}
