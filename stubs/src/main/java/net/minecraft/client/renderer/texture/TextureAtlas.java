// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlas: gives each sprite name its own cell.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private static final int CELLS = 64;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        // Unknown names get a fresh cell, where vanilla returns its missing-texture sprite.
        return sprites.computeIfAbsent(name, n -> {
            int index = sprites.size();
            float u = (index % CELLS) / (float) CELLS, v = (index / CELLS) / (float) CELLS;
            return new TextureAtlasSprite(n, u, u + 1.0F / CELLS, v, v + 1.0F / CELLS);
        });
    }
}
