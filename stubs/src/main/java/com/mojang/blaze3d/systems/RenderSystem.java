// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem: keeps the shader colour.
package com.mojang.blaze3d.systems;

/**
 * Stores the colour on any thread; Minecraft defers calls made off the render thread.
 */
public final class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    private RenderSystem() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }
}
